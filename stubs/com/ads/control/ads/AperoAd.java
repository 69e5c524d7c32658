// A stand-in for the ads SDK's com.ads.control.ads.AperoAd. No ad ever loads: each request answers on the
// main thread with a load failure, and each show answers with the callback that lets the caller go on.
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardAd;
import com.ads.control.config.AperoAdConfig;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AperoAd {
    private static AperoAd instance;
    private AperoAdConfig adConfig;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized AperoAd getInstance() {
        if (instance == null) instance = new AperoAd();
        return instance;
    }

    static ApAdError noAd() { return new ApAdError("No ad: ads are not available in this build"); }

    /**
     * In this stub init only keeps the config; the application and debug flag are ignored and no
     * ad network is started, so getMediationProvider gives 0 until init runs.
     */
    public void init(Application application, AperoAdConfig config, Boolean enableDebug) { adConfig = config; }

    public void initAdsNetwork() {}

    public int getMediationProvider() { return adConfig == null ? 0 : adConfig.getMediationProvider(); }

    public void onCheckShowSplashWhenFail(AppCompatActivity activity, AperoAdCallback callback, int timeDelay) {
        handler.postDelayed(callback::onNextAction, timeDelay);
    }

    /**
     * Here timeOut and showSplashIfReady are ignored: after timeDelay ms the callback always gets
     * a load failure and then onNextAction, whereas the SDK loads a splash interstitial.
     */
    public void loadSplashInterstitialAds(Context context, String id, long timeOut, long timeDelay, boolean showSplashIfReady, AperoAdCallback callback) {
        handler.postDelayed(() -> {
            callback.onAdFailedToLoad(noAd());
            callback.onNextAction();
        }, timeDelay);
    }

    public void onShowSplash(AppCompatActivity activity, AperoAdCallback callback) {
        handler.post(callback::onNextAction);
    }

    public void loadNativeAdResultCallback(Activity activity, String id, int layoutCustomNative, AperoAdCallback callback) {
        handler.post(() -> callback.onAdFailedToLoad(noAd()));
    }

    public void populateNativeAdView(Activity activity, ApNativeAd apNativeAd, FrameLayout adPlaceHolder, ShimmerFrameLayout containerShimmerLoading) {
        if (containerShimmerLoading != null) {
            containerShimmerLoading.stopShimmer();
            containerShimmerLoading.setVisibility(View.GONE);
        }
        if (adPlaceHolder != null) adPlaceHolder.setVisibility(View.GONE);
    }

    /**
     * Returns null in this stub, and the load failure reaches the callback later on the main
     * thread.
     */
    public ApInterstitialAd getInterstitialAds(Context context, String id, AperoAdCallback callback) {
        handler.post(() -> callback.onAdFailedToLoad(noAd()));
        return null;
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd interstitialAd, AperoAdCallback callback, boolean shouldReloadAds) {
        handler.post(callback::onNextAction);
    }

    public ApRewardAd getRewardAd(Activity activity, String id, AperoAdCallback callback) {
        handler.post(() -> callback.onAdFailedToLoad(noAd()));
        return null;
    }

    public void forceShowRewardAd(Activity activity, ApRewardAd rewardAd, AperoAdCallback callback) {
        handler.post(() -> callback.onAdFailedToShow(noAd()));
    }
}
