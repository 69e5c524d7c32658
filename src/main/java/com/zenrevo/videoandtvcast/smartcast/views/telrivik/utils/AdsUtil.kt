/*
 * Puts ads in front of two user actions: a rewarded ad before mirroring and an interstitial on the
 * media back step. Each ad is loaded ahead of time by a request or load method and shown later by
 * a forceShow method. That method runs the caller's action after the ad flow, or at once when the
 * user has purchased, the Util flag is off, or, for the interstitial, no ad is loaded. All state
 * lives in this singleton, so each kind of ad is cached once for every activity. Call the load
 * method first. If no reward ad is ready, forceShow only shows a toast and starts a load.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils

import android.app.Activity
import android.widget.Toast
import com.ads.control.admob.Admob
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.billing.AppPurchase
import com.apero.inappupdate.AppUpdateManager
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util

object AdsUtil {

    // Number of taps while the reward ad was not ready; after more than two the action goes on without an ad
    private var countingClick = 0
    /**
     * Null means no ad has been requested, or the last one failed or was used up. Only then will
     * requestAdsRewardMirroringTV load another.
     */
    private var rewardMirroringTV:ApRewardAd?=null


    fun requestAdsRewardMirroringTV(activity: Activity) {
        // The field is set as soon as getRewardAd returns, so a reward ad that is still loading
        // also blocks a second request.
        if (!AppPurchase.getInstance().isPurchased&&rewardMirroringTV==null){
            if (Util.showRewardMirroring){
                rewardMirroringTV = AperoAd.getInstance().getRewardAd(activity,
                    AdsUtils.getAdIdRewardedByMediationProvider("YOUR_REWARD_MIRRORING_TV_AD_UNIT_ID"),object : AperoAdCallback() {
                        override fun onAdFailedToLoad(adError: ApAdError) {
                            super.onAdFailedToLoad(adError)
                            // Clearing the ad on failure lets the next forceShow call request it
                            // again.
                            rewardMirroringTV=null
                        }
                    })
            }
        }
    }

    fun forceShowAdsRewardMirroringTV(activity: Activity,onNextAction:()->Unit) {
        // Trace from a count of 0 with no ready ad: taps one to three each pass this check and
        // raise the count to 1, 2 and then 3. The fourth tap fails the check, resets the count to
        // 0 and runs the action.
        if (!AppPurchase.getInstance().isPurchased&&countingClick<=2){
            if (Util.showRewardMirroring){
                if (rewardMirroringTV!=null&&rewardMirroringTV!!.isReady){
                  showMirroringTVRewardAd(activity, onNextAction)
                }else{
                    countingClick++
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.description_reward_not_loaded_yet),
                        Toast.LENGTH_LONG
                    ).show()
                    // An ad that exists but is not ready is still loading, so it is left to
                    // finish.
                    if (rewardMirroringTV==null) {
                        requestAdsRewardMirroringTV(activity)
                    }
                }
            }else{
                countingClick=0
                onNextAction()
            }
        }else{
            countingClick=0
            onNextAction()
        }
    }

   /**
    * The caller's action runs only from the library's onNextAction callback. If the ad fails to
    * show, the action does not run and the user has to tap again.
    */
   private fun showMirroringTVRewardAd(activity: Activity, onNextAction:()->Unit) {
            AperoAd.getInstance().forceShowRewardAd(
                activity,
                rewardMirroringTV,
                object : AperoAdCallback() {
                    override fun onUserEarnedReward(rewardItem: ApRewardItem) {
                        super.onUserEarnedReward(rewardItem)
                        countingClick=0
                    }
                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        // The failed ad is dropped so the request just below can load a fresh one.
                        rewardMirroringTV=null
                        countingClick++
                        Toast.makeText(
                            activity, activity.getString(R.string.description_reward_not_loaded_yet),
                            Toast.LENGTH_LONG
                        ).show()
                        requestAdsRewardMirroringTV(activity)
                    }
                    override fun onNextAction() {
                        super.onNextAction()
                        // The used ad is cleared so that the next call loads a new one instead of
                        // reusing it.
                        rewardMirroringTV = null
                        countingClick = 0
                        onNextAction.invoke()
                    }

                })
    }

    /**
     * The loaded flag, not whether this field is null, decides whether the ad gets shown or loaded
     * again.
     */
    private var interstitialAdMediaBack: ApInterstitialAd? = null
    private var interstitialAdMediaBackLoaded = false

    fun loadInterMediaBack(activity: Activity) {
        // The flag is set only in onInterstitialLoad and cleared only after a show, so a new load
        // starts only once the last ad has been used.
        if (!AppPurchase.getInstance().isPurchased && !interstitialAdMediaBackLoaded && Util.isShowAdInterBack) {
            AperoAd.getInstance()
                .getInterstitialAds(
                    activity,
                    AdsUtils.getAdIdInterstitialByMediationProvider("YOUR_INTER_MEDIA_BACK_AD_UNIT_ID"),
                    object : AperoAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            interstitialAdMediaBack = interstitialAd
                            interstitialAdMediaBackLoaded = true
                        }
                    })
        }
    }

    fun forceShowAdsInterMediaBack(activity: Activity, onNextAction: () -> Unit) {
        if (!AppPurchase.getInstance().isPurchased && interstitialAdMediaBackLoaded && Util.isShowAdInterBack) {
            Admob.getInstance().setOpenActivityAfterShowInterAds(true);
            AperoAd.getInstance().forceShowInterstitial(
                activity,
                interstitialAdMediaBack,
                object : AperoAdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        onNextAction.invoke()
                        // The flag is cleared after the action runs, which lets loadInterMediaBack
                        // fetch the next ad. The old object stays in the field until a new one
                        // replaces it.
                        interstitialAdMediaBackLoaded = false
                    }

                    override fun onAdFailedToShow(adError: ApAdError) {
                        super.onAdFailedToShow(adError)
                        // A failed show still runs the action, so the back step is not blocked by
                        // the ad.
                        onNextAction.invoke()
                        interstitialAdMediaBackLoaded = false
                    }

                    override fun onInterstitialShow() {
                        super.onInterstitialShow()
                        AppUpdateManager.getInstance().isShowingAd = true
                    }
                }, false
            )
        } else {
            // When the user has purchased, the flag is off, or no ad is loaded, the action runs
            // straight away.
            onNextAction.invoke()
        }
    }
}
