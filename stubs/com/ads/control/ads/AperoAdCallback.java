// A stand-in for the ads SDK's com.ads.control.ads.AperoAdCallback: the ad events a caller may override.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardItem;

public class AperoAdCallback {
    public void onNextAction() {}
    public void onAdClosed() {}
    public void onAdSplashReady() {}
    public void onAdFailedToLoad(ApAdError adError) {}
    public void onAdFailedToShow(ApAdError adError) {}
    public void onNativeAdLoaded(ApNativeAd nativeAd) {}
    public void onInterstitialLoad(ApInterstitialAd interstitialAd) {}
    public void onInterstitialShow() {}
    public void onUserEarnedReward(ApRewardItem rewardItem) {}
}
