/*
 * Shows the second onboarding page: a looping video from raw resources plus an optional native ad
 * slot. onViewCreated decides whether to request the ad from a display flag and the purchase
 * state. A failed load and the full-access flag turning true both lead to removeNativeAds, which
 * hides the shimmer and the ad container. The ad helper is built lazily and reads myActivity, so
 * it must not be touched before onAttach. Playback follows the lifecycle: started in onResume,
 * paused in onPause and suspended in onDetach.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.zenrevo.videoandtvcast.databinding.FragmentOnboard2Binding
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util

class Onboard2Fragment : Fragment() {
    private lateinit var binding : FragmentOnboard2Binding
    /**
     * Set in onViewCreated and cleared in onDestroy; onNativeAdFailed checks it so that an early
     * ad callback does not touch views that were never inflated.
     */
    var isViewCreated = false

    /**
     * First accessed from loadNativeOnboard, which runs after onAttach, so myActivity is already
     * assigned when this builds the helper.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        initNativeAd()
    }
    private lateinit var myActivity: Activity
    private fun initNativeAd(): NativeAdHelper {
        // With the all-platform flag on, the meta layout serves every network; otherwise the
        // default layout is used, and the meta layout is added below only for Facebook mediation.
        val config = NativeAdConfig(
            AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000000"),
            Util.isShowNativeOnboarding(),
            true,
            if (Util.isShowUiOnbAllPlatform()) R.layout.native_ads_onboard_meta else R.layout.native_ads_onboard
        )
        // The Facebook override is only needed when the shared meta layout is not already the
        // default.
        if(!Util.isShowUiOnbAllPlatform()) {
            config.setLayoutMediation(
                NativeLayoutMediation(
                    AdNativeMediation.FACEBOOK,
                    R.layout.native_ads_onboard_meta,
                )
            )
        }
        val nativeAdHelper = NativeAdHelper(myActivity, this, config)
        nativeAdHelper.enablePreload = true
        nativeAdHelper.adVisibility = AdOptionVisibility.INVISIBLE
        // Preloading stays enabled but is not started again on resume, so coming back to this page
        // does not trigger another preload.
        nativeAdHelper.preloadAdOption = NativeAdPreloadClientOption.builder()
            .setPreloadOnResume(false)
            .build()
        // Only failures are handled, and they just hide the ad area through onNativeAdFailed.
        nativeAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                onNativeAdFailed()
            }
        })
        return nativeAdHelper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException here.
        myActivity = context as Activity
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding= FragmentOnboard2Binding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // Bound to viewLifecycleOwner, so the observer stops with the view; a true value hides the
        // ad area even after an ad has already loaded.
        FullAccessActivity.isFullAccessed().observe(viewLifecycleOwner){ isFullAccess ->
            if(isFullAccess){
                removeNativeAds()
            }
        }
        // The ad is requested only when the flag is on and the user has not purchased; otherwise
        // the container is hidden and the lazy helper is never created.
        if (Util.isShowNativeOnboarding() && !AppPurchase.getInstance().isPurchased(context)) {
            loadNativeOnboard()
        } else binding.frNativeAdsActivity.visibility = View.INVISIBLE
        loadVideo()
    }

    /**
     * load the looping onboarding video from raw resources
     */
    private fun loadVideo() {
        val videoFile = R.raw.onb_2
        // An android.resource URI built from the package name and the raw resource id, which
        // VideoView can open directly.
        val videoUrl =
            "android.resource://" + requireActivity().packageName + "/" + videoFile
        binding.videoView.setVideoPath(videoUrl)

        // Looping can only be set here because the MediaPlayer is first available once preparation
        // finishes.
        binding.videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
        }
    }
    override fun onResume() {
        super.onResume()
        // Resume video playback
        binding.videoView.start()
    }

    override fun onPause() {
        super.onPause()
        // Pause video playback when the fragment is not visible
        binding.videoView.pause()
    }

    override fun onDetach() {
        super.onDetach()
        // Stop video playback and release resources
        binding.videoView.suspend()
    }
    private fun loadNativeOnboard() {
        // The ad container and shimmer view are attached before requestAds so the helper has views
        // to fill and animate while loading.
        nativeAdHelper.setNativeContentView(binding.frNativeAdsActivity)
            .setShimmerLayoutView(binding.shimmerContainerNative1)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }
    fun onNativeAdFailed(){
        if (isViewCreated) {
            removeNativeAds()
        }
    }
    /**
     * INVISIBLE rather than GONE keeps the space of both views reserved, so the rest of the page
     * does not shift.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.frNativeAdsActivity.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        isViewCreated = false
        super.onDestroy()
    }
}
