/*
 * Shows one onboarding page that plays a looping bundled video and, when native onboarding is
 * enabled and the user has not purchased, a native ad below it. The activity reference is captured
 * in onAttach, and the ad helper is built lazily from it on first use in onViewCreated, so the
 * helper must not be touched before attach. A failed ad load and the full-access LiveData both end
 * in removeNativeAds, which hides the shimmer and the ad container. Video playback follows the
 * lifecycle: it starts on resume, pauses on pause and is suspended on detach.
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
import com.zenrevo.videoandtvcast.databinding.FragmentOnboard3Binding
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util

class Onboard3Fragment : Fragment() {

    private lateinit var binding: FragmentOnboard3Binding
    private lateinit var myActivity: Activity
    /**
     * Built on first access in loadNativeOnboard, by which time onAttach has already set
     * myActivity.
     */
    private val nativeAdHelper by lazy { initNativeAd()}

    var isViewCreated = false

/**
 * With the all-platform flag on, every network uses the meta layout; otherwise the default layout
 * is used and only Facebook mediation is mapped to the meta layout through setLayoutMediation.
 */
private fun initNativeAd(): NativeAdHelper {
    val adsConfig = NativeAdConfig(
        AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000000"),
        Util.isShowNativeOnboarding(),
        true,
        if (Util.isShowUiOnbAllPlatform()) R.layout.native_ads_onboard_meta else R.layout.native_ads_onboard
    )

    if (!Util.isShowUiOnbAllPlatform()) {
         adsConfig.setLayoutMediation(
            NativeLayoutMediation(
                AdNativeMediation.FACEBOOK,
                R.layout.native_ads_onboard_meta
            )
        )
    }
    return NativeAdHelper(
        myActivity,
        this,
        adsConfig
    ).apply {
        setEnablePreload(true)
        setAdVisibility(AdOptionVisibility.INVISIBLE)

        // Preloading stays enabled, but this option turns off preloading on resume.
        setPreloadAdOption(
            NativeAdPreloadClientOption.builder()
                .setPreloadOnResume(false)
                .build()
        )

        // Only the failure callback is overridden, and it collapses the ad area through
        // onNativeAdFailed.
        registerAdListener(object : AperoAdCallback() {
            override fun onAdFailedToLoad(adError: ApAdError?) {
                onNativeAdFailed()
            }
        })
    }
}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboard3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true

        // Hide the native ad once full access has been granted
        FullAccessActivity.isFullAccessed().observe(viewLifecycleOwner) {
            if (it) removeNativeAds()
        }

        // When native onboarding is switched off or the purchase check reports the app as bought,
        // no request is made and the container is set to INVISIBLE, so it still keeps its space in
        // the layout.
        if (!(Util.isShowNativeOnboarding())||
            AppPurchase.getInstance().isPurchased(context)) {
            binding.frNativeAdsActivity.visibility = View.INVISIBLE
        } else {
            loadNativeOnboard()
        }
        loadVideo()
    }

    private fun loadVideo() {
        // Builds an android.resource URI for the bundled raw video from this app's package name.
        val video = "android.resource://" + requireActivity().packageName + "/" + com.zenrevo.videoandtvcast.smartcast.R.raw.discovert
        binding.videoView.setVideoPath(video)

        // Looping can only be set from this callback, because the MediaPlayer is handed over once
        // the video is prepared.
        binding.videoView.setOnPreparedListener { mp -> mp.isLooping = true }
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onDetach() {
        super.onDetach()
        binding.videoView.suspend()
    }

    private fun loadNativeOnboard() {
        nativeAdHelper
            .setNativeContentView(binding.frNativeAdsActivity)
            .setShimmerLayoutView(binding.shimmerContainerNative1)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    fun onNativeAdFailed() {
        // The flag is cleared in onDestroy, so a failure that arrives after destruction leaves the
        // views alone.
        if (isViewCreated) { removeNativeAds() }
    }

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
