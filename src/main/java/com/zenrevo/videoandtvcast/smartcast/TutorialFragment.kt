/*
 * Shows one of three tutorial layouts, chosen by the page number passed through newInstance
 * arguments, with an optional native ad slot. The host pushes ad results through onNativeAdLoaded
 * and onNativeAdFailed. These are stored in nativeLoaded and native and replayed in onViewCreated
 * once the view exists. Util decides whether the ad sits in this page's frame or in the "under"
 * position. A full-access LiveData hides the shimmer once access is granted.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.ads.control.ads.AperoAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.zenrevo.videoandtvcast.smartcast.utils.Util

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TutorialFragment : Fragment() {
    /**
     * Read from the arguments in onCreate. It stays 0 when no arguments were set, which falls
     * through to the third layout.
     */
    private var tutorialPage = 0
    var native: ApNativeAd? = null
    var nativeLoaded = false
    var isViewCreated = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tutorialPage = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (tutorialPage == 1) {
            return inflater.inflate(R.layout.fragment_tutorial_1, container, false)
        } else if (tutorialPage == 2) {
            return inflater.inflate(R.layout.fragment_tutorial_2, container, false)
        }
        // Pages 1 and 2 get their own layouts. Every other value, for example 0 or 5, gets
        // fragment_tutorial_3.
        return inflater.inflate(R.layout.fragment_tutorial_3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In the "under" position the in-page ad frame is hidden and isViewCreated stays false.
        // Later ad callbacks then only record their result and do not touch this view.
        if (Util.getPositionAdNativeTutorial() == "under") {
            view.findViewById<FrameLayout>(R.id.fr_native_ads_tu).visibility = View.GONE
            removeNativeAds()
        } else {
            view.findViewById<FrameLayout>(R.id.fr_native_ads_tu).visibility = View.VISIBLE
            isViewCreated = true
            // Purchased users get the shimmer stopped and hidden.
            if (AppPurchase.getInstance().isPurchased(requireContext())) {
                removeNativeAds()
            }
            // Replays an ad result that arrived before the view existed. A stored ad is populated,
            // while a failure, seen as a null native, hides the shimmer.
            if (nativeLoaded) {
                native?.let {
                    addNativeAds(it)
                } ?: run {
                    removeNativeAds()
                }
            }
        }

        // Tied to viewLifecycleOwner, so the observer is dropped together with the view. Only a
        // true value acts, and it hides just the shimmer.
        FullAccessActivity.Companion.isFullAccessed()
            .observe(viewLifecycleOwner) { aBoolean: Boolean ->
                if (aBoolean) {
                    removeNativeAds()
                }
            }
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
        isViewCreated = false
    }

    private fun addNativeAds(it: ApNativeAd) {
        // The shimmer is stopped and hidden and the placeholder shown before AperoAd fills
        // fl_adplaceholder_tu with the ad.
        this.view?.findViewById<ShimmerFrameLayout?>(R.id.shimmer_container_native)?.stopShimmer()
        this.view?.findViewById<ShimmerFrameLayout?>(R.id.shimmer_container_native)?.visibility =
            View.GONE
        this.view?.findViewById<FrameLayout?>(R.id.fl_adplaceholder_tu)?.visibility = View.VISIBLE
        val adView = LayoutInflater.from(context)
            .inflate(R.layout.custom_native_ads_new_ui, null) as NativeAdView
        AperoAd.getInstance().populateNativeAdView(
            activity,
            it,
            view?.findViewById(R.id.fl_adplaceholder_tu),
            view?.findViewById(R.id.shimmer_container_native)
        )
    }

    private fun removeNativeAds() {
        // Only the shimmer is stopped and hidden. The visibility of fl_adplaceholder_tu is left as
        // it is, whereas Tutorial4Fragment also hides its placeholder.
        view?.findViewById<ShimmerFrameLayout?>(R.id.shimmer_container_native)?.stopShimmer()
        view?.findViewById<ShimmerFrameLayout?>(R.id.shimmer_container_native)?.visibility =
            View.GONE
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param tutorialPage The tutorial page to show: 1, 2, or any other value for page 3.
         * @return A new instance of fragment TutorialFragment.
         */
        @JvmStatic
        fun newInstance(tutorialPage: Int) =
            TutorialFragment().apply {
                // The page number is stored under ARG_PARAM1 in the fragment arguments, so it
                // survives fragment recreation and is read back in onCreate.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, tutorialPage)
                }
            }
    }

}
