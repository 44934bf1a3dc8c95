// Stand-in for the ad SDK's (obfuscated) ad listener: the three callbacks the editor overrides.
package unnamed;

public interface ake {
    void a();

    void b();

    void c();
}
