/*
 * Shows the screen mirroring menu. Once the view exists, it sets up scrolling text and click
 * handlers, loads a native ad into its container and tints the status bar. Each option card logs
 * an analytics event and navigates to the browser mirroring or smart TV destination, while the
 * back image finishes the whole activity. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.screen_mirroring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.zenrevo.videoandtvcast.databinding.FragmentZenreVoBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.extentions.enableMarquee
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.FirebaseAnalyticUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util

class ZenreVoFragment : Fragment() {

    /**
     * Lazy, so it is built on first use in loadAndShowNativeAd, after the fragment is attached,
     * because requireActivity throws before that; it is then kept for the fragment's lifetime,
     * across view recreation.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        NativeAdHelper(
            requireActivity(),
            this@ZenreVoFragment,
            NativeAdConfig(AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000000"), Util.isShowNativeMirroring(),true, R.layout.native_ads_screen_mirroring)
        )
    }


    /**
     * Nullable so the view hierarchy can be released in onDestroyView; every use goes through a
     * safe call and silently does nothing when it is null.
     */
    private var binding: FragmentZenreVoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentZenreVoBinding.inflate(inflater, container, false)
        FirebaseAnalyticUtils.tracking("screen_mirroring_view")
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadAndShowNativeAd()
        applyStatusBarColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to avoid holding
        // destroyed views.
        binding = null
    }

    private fun loadAndShowNativeAd() {
        binding?.apply {
            nativeAdHelper.apply {
                setShimmerLayoutView(shimmerAdNative.root)
                setNativeContentView(flAdNativeContainer)
                // Copied to a local so the null check can smart-cast; if the helper already holds
                // an ad, it is shown again with Ready instead of starting a new request.
                val ad = nativeAd
                if (ad != null) requestAds(NativeAdParam.Ready(ad)) else requestAds(NativeAdParam.Request.create())
            }
        }
    }

    private fun setupViews(){
        binding?.apply {
            txtBrowserMirroring.enableMarquee()
            txtSmartTV.enableMarquee()
            txtBrowserMirroringDesc.enableMarquee()
            txtSmartTVDesc.enableMarquee()

            clBrowserMirroring.setOnClickListener {
                FirebaseAnalyticUtils.tracking("Browser_Mirroring_click")
                findNavController().navigate(R.id.browserMirroringFragment)
            }

            clSmartTV.setOnClickListener {
                FirebaseAnalyticUtils.tracking("Smart_TV_click")
                findNavController().navigate(R.id.smartTVFragment)
            }
            imgBack.setOnClickListener {
                // Ends the activity rather than popping the navigation back stack.
                requireActivity().finish()
            }
        }
    }

    private fun applyStatusBarColor(){
        // context is null when the fragment is detached, and then no color is applied.
        context?.let {
            activity?.window?.statusBarColor = ContextCompat.getColor(it, R.color.blue_4086f4)
        }
    }

}
