// A stand-in for the ads SDK's com.ads.control.helper.adnative.preload.NativeAdPreload. Ads never load, so a
// preload keeps nothing.
package com.ads.control.helper.adnative.preload;

import android.app.Activity;

public class NativeAdPreload {
    private static NativeAdPreload instance;

    public static synchronized NativeAdPreload getInstance() {
        if (instance == null) instance = new NativeAdPreload();
        return instance;
    }

    public void preload(Activity activity, String adId, int layoutId, int count) {}
}
