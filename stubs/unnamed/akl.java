// Stand-in for the ad SDK's (obfuscated) interstitial ad: it never loads, so it never shows.
package unnamed;

import android.content.Context;

public class akl {
    public akl(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
    }

    /** Sets the listener. */
    public void a(ake listener) {
    }

    /** Loads an ad for the request: there is none to load. */
    public void a(akg request) {
    }

    /** Whether an ad has loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void b() {
    }
}
