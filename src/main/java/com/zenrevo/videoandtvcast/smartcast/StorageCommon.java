package com.zenrevo.videoandtvcast.smartcast;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.MutableLiveData;

import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;

/**
 * Ads kept for the whole process (App holds the one instance): the home screen's native ad, loaded
 * during the splash, and the home screen's interstitial.
 */
public class StorageCommon {
    public MutableLiveData<ApNativeAd> nativeMain = new MutableLiveData<>();
    private ApInterstitialAd interstitialAd;

    public ApInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(ApInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public boolean interViewIsLoaded() {
        return interstitialAd != null;
    }

    /**
     * Hides the status and navigation bars (they come back for a while on a swipe), as
     * BaseActivity.hideSystemBar does for its own window.
     */
    public static void hideSystemBar(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }
}
