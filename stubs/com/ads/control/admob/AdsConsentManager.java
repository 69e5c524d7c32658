// A stand-in for the ads SDK's com.ads.control.admob.AdsConsentManager (Google UMP consent). There is no
// consent form to show offline: the request answers at once that ads may be requested, and that answer is
// stored as the consent result.
package com.ads.control.admob;

import android.app.Activity;
import android.content.Context;

import com.ads.control.listener.UMPResultListener;

public class AdsConsentManager {
    private static final String PREFS = "ads_consent";
    private final Activity activity;

    public AdsConsentManager(Activity activity) { this.activity = activity; }

    public void requestUMP(UMPResultListener listener) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("consent_result", true).apply();
        listener.onCheckUMPSuccess(true);
    }

    public static boolean getConsentResult(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("consent_result", true);
    }
}
