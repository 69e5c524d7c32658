/*
 * Shows the last tutorial page, with a start button that calls back to the MyStartMain host and a
 * native ad slot filled from outside. The host may deliver the ad result before or after the view
 * exists. onNativeAdLoaded and onNativeAdFailed store the result in nativeLoaded and native, and
 * onCreateView replays it once the layout is inflated. isViewCreated decides whether a callback
 * updates the view directly or only records the result.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.ads.control.ads.AperoAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.facebook.shimmer.ShimmerFrameLayout

class Tutorial4Fragment : Fragment() {
    /**
     * Set by the host; while it is null, pressing start does nothing.
     */
    var myStartMain: MyStartMain? = null
    var rootView: View? = null
    var isViewCreated = false

    interface MyStartMain {
        fun onStartA()
    }

    var native: ApNativeAd? = null
    /**
     * True once any ad result has arrived, success or failure. On failure native stays null, and
     * onCreateView turns that into hiding the ad views.
     */
    var nativeLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_tutorial_4, container, false)
        isViewCreated = true
        // Purchased users get the shimmer and placeholder hidden, and no stored ad is replayed.
        if (AppPurchase.getInstance().isPurchased(requireContext())) {
            removeNativeAds()
        } else {
            if (nativeLoaded) {
                native?.let {
                    addNativeAds(it)
                } ?: run {
                    removeNativeAds()
                }
            }
        }
        rootView?.findViewById<Button?>(R.id.btnStart)?.setOnClickListener {
            myStartMain?.onStartA()
        }
        return rootView!!
    }

    fun onNativeAdLoaded(native: ApNativeAd) {
        nativeLoaded = true
        this.native = native
        if (isViewCreated) {
            addNativeAds(native)
        }
    }

    fun onNativeAdFailed() {
        nativeLoaded = true
        if (isViewCreated) {
            removeNativeAds()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that ad callbacks arriving while the view is gone only record their result
        // for the next onCreateView.
        isViewCreated = false
    }

    private fun addNativeAds(it: ApNativeAd) {
        // Skipped when the fragment has no activity. The placeholder and the shimmer are looked up
        // in rootView.
        activity?.let { it1 ->
            AperoAd.getInstance()
                .populateNativeAdView(
                    it1,
                    it, rootView?.findViewById(R.id.fl_adplaceholder),
                    rootView?.findViewById(R.id.shimmer_container_native)
                )
        }
    }

    private fun removeNativeAds() {
        rootView?.findViewById<ShimmerFrameLayout?>(R.id.shimmer_container_native)?.apply {
            stopShimmer()
            visibility = View.GONE
        }
        rootView?.findViewById<FrameLayout>(R.id.fl_adplaceholder)?.visibility = View.GONE
    }
}
