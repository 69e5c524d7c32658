/*
 * Shows one onboarding page: a looping bundled video, plus a native ad slot below it when remote
 * flags allow and the user has not purchased. The ad helper is built lazily from the activity
 * saved in onAttach, and it is first used from onViewCreated. onViewCreated also watches the
 * full-access LiveData, so the ad area is hidden as soon as that value turns true. Video playback
 * follows the fragment lifecycle: start on resume, pause on pause, suspend on detach.
 * isViewCreated guards the failure callback so it only touches binding once the view has been
 * created.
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
import com.zenrevo.videoandtvcast.databinding.FragmentOnboard1Binding
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util

class OnboardFragment : Fragment() {
    /**
     * Set in onAttach; the lazy helper reads it, so nativeAdHelper must not be touched before the
     * fragment is attached.
     */
    private lateinit var myActivity: Activity
    private lateinit var binding: FragmentOnboard1Binding
    private var isViewCreated: Boolean = false
    /**
     * Built on first access, which only happens in loadNativeOnboard, so an ad-free or purchased
     * session never creates the helper.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        NativeAdHelper(
            myActivity,
            this,
            NativeAdConfig(
                AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000000"),
                canDisplayAds = Util.isShowNativeOnboarding(),
                isEnableShimmer = true,
                defaultLayout = if (Util.isShowUiOnbAllPlatform()) {
                    R.layout.native_ads_onboard_meta
                } else {
                    R.layout.native_ads_onboard
                }
            ).apply {
                if (!Util.isShowUiOnbAllPlatform()) {
                    setLayoutMediation(
                        NativeLayoutMediation(
                            AdNativeMediation.FACEBOOK,
                            R.layout.native_ads_onboard_meta
                        )
                    )
                }
            }
        ).apply {
            // Preloading is on, but the preload option turns off reloading on resume. INVISIBLE
            // keeps the ad area's space in the layout instead of collapsing it.
            setEnablePreload(true)
            setAdVisibility(AdOptionVisibility.INVISIBLE)
            setPreloadAdOption(
                NativeAdPreloadClientOption.builder()
                    .setPreloadOnResume(false)
                    .build()
            )
            // Only load failures are handled here; they route to onNativeAdFailed, which hides the
            // shimmer and the ad frame.
            registerAdListener(object : AperoAdCallback() {
                override fun onAdFailedToLoad(adError: ApAdError?) {
                    onNativeAdFailed()
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.myActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboard1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // Tied to viewLifecycleOwner, so the observer stops with the view; a true value hides any
        // ad already shown or loading.
        FullAccessActivity.isFullAccessed().observe(viewLifecycleOwner) {
            if (it) {
                removeNativeAds()
            }
        }
        // Both the remote flag and the purchase state must allow ads; otherwise the frame is made
        // invisible and no request is made.
        if (Util.isShowNativeOnboarding() && !AppPurchase.getInstance().isPurchased(context)) {
            loadNativeOnboard()
        } else {
            binding.frNativeAdsActivity.visibility = View.INVISIBLE
        }

        // load video
        loadVideo()
    }

    private fun loadVideo() {
        // Builds an android.resource URI to the raw video inside this app's own package.
        val uriPath = "android.resource://" + requireActivity().packageName + "/" + R.raw.video_scan

        binding.videoView.setVideoPath(uriPath)
        // Looping is set on the MediaPlayer once it is prepared, so the clip repeats until
        // onPause.
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
        }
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
        // suspend releases the player's resources when the fragment leaves its activity.
        binding.videoView.suspend()
    }

    private fun loadNativeOnboard() {
        nativeAdHelper.setNativeContentView(binding.frNativeAdsActivity)
            .setShimmerLayoutView(binding.shimmerContainerNative1)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    fun onNativeAdFailed() {
        // The callback can fire before the view exists, and binding is lateinit, so this check
        // avoids touching it too early.
        if (isViewCreated)
            removeNativeAds()

    }

    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.INVISIBLE
        binding.frNativeAdsActivity.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        // Cleared so that a late ad-failure callback no longer reaches the view.
        isViewCreated = false
        super.onDestroy()
    }
}
