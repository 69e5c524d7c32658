// A stand-in for the ads SDK's com.ads.control.admob.AppOpenManager: keeps the app-resume ad switches.
// No app-open ad ever loads, so nothing is shown when the app resumes.
package com.ads.control.admob;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;
    private boolean appResumeEnabled = true;
    private boolean interstitialShowing;
    private boolean disableAdResumeByClickAction;
    private final Set<Class<?>> disabledActivities = new HashSet<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void enableAppResume() { appResumeEnabled = true; }
    public void disableAppResume() { appResumeEnabled = false; }
    public boolean isAppResumeEnabled() { return appResumeEnabled; }
    public void disableAppResumeWithActivity(Class<?> activityClass) { disabledActivities.add(activityClass); }
    public void enableAppResumeWithActivity(Class<?> activityClass) { disabledActivities.remove(activityClass); }
    public boolean isInterstitialShowing() { return interstitialShowing; }
    public void setInterstitialShowing(boolean interstitialShowing) { this.interstitialShowing = interstitialShowing; }
    public void disableAdResumeByClickAction() { disableAdResumeByClickAction = true; }
    public void setDisableAdResumeByClickAction(boolean disable) { disableAdResumeByClickAction = disable; }

    /** The one-shot click-action suppression is used up by the next resume. */
    public void onResume() { disableAdResumeByClickAction = false; }
}
