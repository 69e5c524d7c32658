// A stand-in for the in-app update library's com.apero.inappupdate.AppUpdateManager (Play in-app updates).
// No update is ever available here, so no update flow starts and the callbacks (run when an update flow
// is started) are never called.
package com.apero.inappupdate;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AppUpdateManager {
    private static AppUpdateManager instance;
    private String styleUpdate = "off_pop_up_update";
    private int timesShow = 1;
    private boolean startSessionFromOtherApp;
    private boolean showingAd;
    private boolean showingTriggerActivity;

    public static synchronized AppUpdateManager getInstance() {
        if (instance == null) instance = new AppUpdateManager();
        return instance;
    }

    public void setupInAppUpdate(Activity activity, String styleUpdate, int timesShow) {
        this.styleUpdate = styleUpdate;
        this.timesShow = timesShow;
    }

    public String getStyleUpdate() { return styleUpdate; }
    public boolean getStartSessionFromOtherApp() { return startSessionFromOtherApp; }
    public void setStartSessionFromOtherApp(boolean value) { startSessionFromOtherApp = value; }
    public boolean isShowingAd() { return showingAd; }
    public void setShowingAd(boolean showingAd) { this.showingAd = showingAd; }
    public void setShowingTriggerActivity(boolean value) { showingTriggerActivity = value; }

    public void checkUpdateApp(Activity activity, Function0<Unit> onStartUpdate) {}

    public void checkNewAppVersionState(Activity activity) {}

    public void checkUpdateAppByRestartIfNeed(Activity activity, Function0<Unit> onStartUpdate) {}

    public void onCheckResultUpdate(int requestCode, int resultCode, Function0<Unit> onUpdateFailed) {}
}
