// Stand-in for the ad SDK's (obfuscated) ad request and its builder: it carries nothing.
package unnamed;

public class akg {
    public static class a {
        public akg a() {
            return new akg();
        }
    }
}
