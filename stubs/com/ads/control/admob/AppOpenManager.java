// A stand-in for the ads SDK's com.ads.control.admob.AppOpenManager: takes the app-resume ad switches.
// No app-open ad ever loads, so nothing is shown when the app resumes.
package com.ads.control.admob;

public class AppOpenManager {
    private static AppOpenManager instance;
    private boolean interstitialShowing;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void enableAppResume() { }
    public void disableAppResume() { }
    public void disableAppResumeWithActivity(Class<?> activityClass) { }
    public void enableAppResumeWithActivity(Class<?> activityClass) { }
    public boolean isInterstitialShowing() { return interstitialShowing; }
    public void setInterstitialShowing(boolean interstitialShowing) { this.interstitialShowing = interstitialShowing; }
    public void disableAdResumeByClickAction() { }
    public void setDisableAdResumeByClickAction(boolean disable) { }
    public void onResume() { }
}
