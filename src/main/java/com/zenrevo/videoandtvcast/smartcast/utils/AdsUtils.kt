/*
 * Picks ad unit ids and preloads native ads for onboarding on top of the AperoAd library. The
 * three onboarding loaders share one gate: it skips preloading for buyers, when offline, or when
 * the onboarding native flag is off. They also share one layout choice, driven by
 * Util.isShowUiOnbAllPlatform. The getAdId…ByMediationProvider functions read the mediation
 * provider from AperoAd on every call and map the requested id to the id that provider gets, so
 * their result follows any change of provider at runtime.
 */
package com.zenrevo.videoandtvcast.smartcast.utils

import android.app.Activity
import com.ads.control.ads.AperoAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.util.AppUtil
import com.zenrevo.videoandtvcast.smartcast.R

object AdsUtils {
    fun loadNativeAdsOnBoarding1(activity: Activity) {
        // The gate returns true to mean skip, so a buyer, no network or a disabled flag all return
        // here before any preload.
        if (isValidLoadAdsOnboarding()) return
        // Asks the shared NativeAdPreload singleton for one native ad (count 1) for the onboarding
        // id, in the chosen layout.
        NativeAdPreload.getInstance().preload(activity,
            this@AdsUtils.ONBOARDING_ADS_ID,
            getLayoutNativeAd(),
            1)
    }

    fun loadNativeAdsOnBoarding2(activity: Activity) {
        if (isValidLoadAdsOnboarding()) return
        NativeAdPreload.getInstance().preload(activity,
            this@AdsUtils.ONBOARDING_ADS_ID,
            getLayoutNativeAd(),
            1)
    }

    fun loadNativeAdsOnBoarding3(activity: Activity) {
        if (isValidLoadAdsOnboarding()) return
        NativeAdPreload.getInstance().preload(activity,
            this@AdsUtils.ONBOARDING_ADS_ID,
            getLayoutNativeAd(),
            1)
    }

    /**
     * The layout is chosen each time this is called, so a change in the Util flag between calls
     * changes the layout of later preloads.
     */
    private fun getLayoutNativeAd(): Int {
        return if (Util.isShowUiOnbAllPlatform()) {
            R.layout.native_ads_onboard_meta
        } else {
            R.layout.native_ads_onboard
        }
    }

    /**
     * Runs the three loaders in order, and each one checks the gate again: if the gate is true
     * none of them preload, otherwise three preload requests are made.
     */
    fun loadNativeOnboarding(activity: Activity) {
        loadNativeAdsOnBoarding1(activity)
        loadNativeAdsOnBoarding2(activity)
        loadNativeAdsOnBoarding3(activity)
    }

    /**
     * True means do not load. Any one of purchased, offline or onboarding native disabled is
     * enough, and the checks stop at the first true one from left to right.
     */
    private fun isValidLoadAdsOnboarding(): Boolean {
        return AppPurchase.getInstance().isPurchased || !NetworkUtil.isOnline() || !Util.isShowNativeOnboarding()
    }

    private const val ONBOARDING_ADS_ID: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    // Provider 9 keeps AdMob ids and replaces any other id with the default unit id
    fun getAdIdNativeByMediationProvider(adsId: String): String {
        // Example: provider 1 ignores adsId and always returns the fixed native id, while provider
        // 0 or any value other than 1 and 9 returns adsId unchanged.
        return when (AperoAd.getInstance().mediationProvider) {
            1 -> "YOUR_MAX_NATIVE_AD_UNIT_ID"

            9 -> {
                if (AppUtil.isAdmobID(adsId)) adsId else "YOUR_MAX_NATIVE_AD_UNIT_ID"
            }

            else -> adsId
        }
    }

    fun getAdIdInterstitialByMediationProvider(adsId: String): String {
        // This table differs from the native one: only provider 0 passes adsId through, and every
        // value other than 0 and 9 gets the fixed interstitial id.
        return when (AperoAd.getInstance().mediationProvider) {
            0 -> adsId

            9 -> {
                if (AppUtil.isAdmobID(adsId)) adsId else "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID"
            }

            else -> "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID"
        }
    }

    fun getAdIdRewardedByMediationProvider(adsId: String): String {
        // Same table as the interstitial one: 0 keeps adsId, 9 keeps it only if AppUtil.isAdmobID
        // accepts it, and any other value gets the fixed rewarded id.
        return when (AperoAd.getInstance().mediationProvider) {
            0 -> adsId

            9 -> {
                if (AppUtil.isAdmobID(adsId)) adsId else "YOUR_MAX_REWARDED_AD_UNIT_ID"
            }

            else -> "YOUR_MAX_REWARDED_AD_UNIT_ID"
        }
    }

    fun getAdIdAppOpenByMediationProvider(adsId: String): String {
        // Same table as the native one: 1 gets the fixed app-open id, 9 keeps AdMob ids, and other
        // values pass adsId through.
        return when (AperoAd.getInstance().mediationProvider) {
            1 -> "YOUR_MAX_APP_OPEN_AD_UNIT_ID"
            9 -> {
                if (AppUtil.isAdmobID(adsId)) adsId else "YOUR_MAX_APP_OPEN_AD_UNIT_ID"
            }

            else -> adsId
        }
    }

    fun getAdIdBannerByMediationProvider(adsId: String): String {
        // Same table again: provider 1 always gets the fixed banner id, whatever adsId is passed.
        return when (AperoAd.getInstance().mediationProvider) {
            1 -> "YOUR_MAX_BANNER_AD_UNIT_ID"

            9 -> if (AppUtil.isAdmobID(adsId)) adsId else "YOUR_MAX_BANNER_AD_UNIT_ID"
            else -> adsId
        }
    }
}
