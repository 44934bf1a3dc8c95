// Stand-in for the ad SDK's native banner view: an empty view whose load does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request: the stand-in has none to load. */
    public void loadAd(AdRequest request) {
    }
}
