/*
 * Runs a three-page tutorial in a ViewPager with Previous and Next controls and dot indicators,
 * and shows native ads to users who have not purchased. A position value from Util picks the ad
 * mode. In one mode, a single shared ad sits below the pager, loaded by nativeAdHelper and
 * throttled by the isNativeLoaded flag. Otherwise, each page gets its own ad from AperoAd, passed
 * to the matching TutorialFragment. Purchase state is checked at creation and also observed
 * through FullAccessActivity, so a grant hides the subscription icon and the shared ad slot. The
 * pos field mirrors the selected page and is the base for the Next and Previous clicks.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeState
import com.ads.control.helper.adnative.params.NativeAdParam
import com.zenrevo.videoandtvcast.databinding.ActivityTutorialBinding
import com.zenrevo.videoandtvcast.smartcast.adapter.PaperAdapter
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.NetworkUtil
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TutorialActivity : BaseActivity() {

    private lateinit var binding: ActivityTutorialBinding

    /**
     * Created on first access, which happens in loadNatives() or in loadAndShowNative() once a
     * request passes its checks. It starts INVISIBLE, so its view keeps its layout space until the
     * helper reveals loaded content.
     */
    private val nativeAdHelper by lazy {
        val nativeConfig = NativeAdConfig(AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000000"), true, true,R.layout.native_ads_onboard)
        val nativeAdHelper = NativeAdHelper(this,this, nativeConfig)
        nativeAdHelper.setAdVisibility(AdOptionVisibility.INVISIBLE)
        nativeAdHelper
    }

    var pagerAdapter: PaperAdapter? = null
    /**
     * Index of the selected page, updated in onPageSelected. It starts at 0 to match
     * setCurrentItem(0).
     */
    var pos = 0

    /**
     * Kept as fields so the per-page ad callbacks can route a result to a page by its index.
     */
    lateinit var fragment1: TutorialFragment
    lateinit var fragment2: TutorialFragment
    lateinit var fragment3: TutorialFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The newInstance arguments run 1 to 3, while pager positions run 0 to 2. fragment1 sits
        // at position 0 because tabs are added in this order.
        fragment1 = TutorialFragment.newInstance(1)
        fragment2 = TutorialFragment.newInstance(2)
        fragment3 = TutorialFragment.newInstance(3)

        binding.toolbar.setOnClickListener{
            finish()
        }

        pagerAdapter = PaperAdapter(supportFragmentManager)
        pagerAdapter!!.addTab(fragment1,"")
        pagerAdapter!!.addTab(fragment2,"")
        pagerAdapter!!.addTab(fragment3,"")

        binding.vpTutorial.setAdapter(pagerAdapter)
        // A limit of 3 keeps all three pages attached, so an ad delivered to a page that is not on
        // screen still reaches a live fragment.
        binding.vpTutorial.setOffscreenPageLimit(3)
        binding.vpTutorial.setCurrentItem(0)

        // The Previous arrow starts grey because page 0 has no page before it.
        val colorPrevious = ContextCompat.getColor(this, R.color.color_6E7074)
        binding.btnPreviousTutorial.setColorFilter(colorPrevious, PorterDuff.Mode.SRC_IN)

        if(!AppPurchase.getInstance().isPurchased(this)){
            binding.icSubs.visibility= View.VISIBLE
        } else{
            binding.icSubs.visibility= View.GONE
        }
        val positionAds = Util.getPositionAdNativeTutorial()

        // The observer is bound to this activity's lifecycle. Only a true value acts; false leaves
        // the current views unchanged.
        FullAccessActivity.isFullAccessed().observe(this, Observer {
            if (it) {
                binding.icSubs.visibility= View.GONE
                removeNativeAds()
            }
        })
        // "under" shows one shared native ad below the pager; otherwise each page gets its own
        val commonAds: Boolean
        // Captured by the page listener below, so the mode stays fixed for the activity's
        // lifetime.
        commonAds = positionAds == "under"
        if (commonAds) {
            if (!AppPurchase.getInstance().isPurchased(this)) {
                binding.icSubs.visibility= View.VISIBLE
                if(Util.isShowNativeTutorial()){
                    loadNatives()
                } else {
                    removeNativeAds()
                }
            } else{
                binding.icSubs.visibility= View.GONE
                removeNativeAds()
            }
        } else {
            // The listener is added after setCurrentItem(0), so page 0 never gets a selection
            // callback. That is why its ad is requested here, while the unused shared slot is
            // hidden.
            removeNativeAds()
            if (!AppPurchase.getInstance().isPurchased(this)) {
                if(Util.isShowNativeTutorial()) {
                    loadNatives(0)
                }
            }
            }

        binding.icSubs.setOnClickListener{
            FullAccessActivity.handleSub(this,supportFragmentManager,"from_button_tutorial_subscription")
        }

        binding.vpTutorial.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Asks for a fresh shared ad on every page change. A request only goes out if
                    // the previous one has finished.
                    loadAndShowNative()
                    pos = position
                    // Each selection sends a new per-page request, so coming back to a page loads
                    // another ad for it.
                    if (!commonAds && !AppPurchase.getInstance().isPurchased(this@TutorialActivity)) {
                        loadNatives(position)
                    }
                    // For example, moving to page 1 whitens both arrows and lights the middle dot.
                    // Moving to page 2 greys Next and lights the third dot.
                    when (position) {
                        0 -> {
                            val color = ContextCompat.getColor(this@TutorialActivity, R.color.color_6E7074)
                            binding.btnPreviousTutorial.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            binding.circleIndicator.background = getDrawable(R.drawable.bg_circle_indicator_show)
                            binding.circleIndicator2.background = getDrawable(R.drawable.bg_circle_indicator_hidden)
                        }
                        1 -> {
                            val colorNext = ContextCompat.getColor(this@TutorialActivity, R.color.white)
                            binding.txtNextTutorial.setColorFilter(colorNext, PorterDuff.Mode.SRC_IN)
                            binding.btnPreviousTutorial.setColorFilter(colorNext, PorterDuff.Mode.SRC_IN)
                            binding.circleIndicator.background = getDrawable(R.drawable.bg_circle_indicator_hidden)
                            binding.circleIndicator2.background = getDrawable(R.drawable.bg_circle_indicator_show)
                            binding.circleIndicator3.background = getDrawable(R.drawable.bg_circle_indicator_hidden)
                        }
                        else -> {
                            val color = ContextCompat.getColor(this@TutorialActivity, R.color.color_6E7074)
                            binding.txtNextTutorial.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            binding.circleIndicator2.background = getDrawable(R.drawable.bg_circle_indicator_hidden)
                            binding.circleIndicator3.background = getDrawable(R.drawable.bg_circle_indicator_show)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        binding.txtNextTutorial.setOnClickListener {
            // ViewPager clamps an index past the end, so Next on the last page leaves the pager
            // where it is.
            binding.vpTutorial.currentItem = pos + 1
        }

        binding.btnPreviousTutorial.setOnClickListener {
            // Keeps the target index from going below 0 on the first page.
            if (pos > 0) {
                binding.vpTutorial.currentItem = pos - 1
            }
        }
    }

    /**
     * INVISIBLE rather than GONE, so the shimmer and the placeholder still reserve their space in
     * the layout.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility= View.INVISIBLE
        binding.flAdplaceholderActivity.visibility= View.INVISIBLE
    }


    /**
     * Attaches the shimmer and content views before the first request, so the helper has targets
     * to draw into.
     */
    private fun loadNatives() {
        nativeAdHelper.setShimmerLayoutView(binding.shimmerContainerNative1)
        nativeAdHelper.setNativeContentView(binding.frNativeAdsActivity)

        loadAndShowNative()
        // allow a new request once the previous one has finished, successfully or not
        nativeAdHelper.getAdNativeState().onEach {
            isNativeLoaded = it is AdNativeState.Loaded || it is AdNativeState.Fail
        }.launchIn(lifecycleScope)
    }

    /**
     * Guards against overlapping requests. It starts true so the first call to loadAndShowNative
     * can send one.
     */
    private var isNativeLoaded = true

    fun loadAndShowNative() {
        // Example: a request sent on page 0 sets the flag to false. A swipe to page 1 before the
        // state becomes Loaded or Fail sends nothing.
        if(isNativeLoaded && !AppPurchase.getInstance().isPurchased() && NetworkUtil.isOnline()){
            isNativeLoaded = false
            nativeAdHelper.requestAds(NativeAdParam.Request.create())
        }
    }

    /**
     * page is the pager index 0 to 2, and a loaded ad goes only to the fragment at that index. The
     * when statements ignore any other value.
     */
    private fun loadNatives(page: Int) {
        AperoAd.getInstance().loadNativeAdResultCallback(
            this,
            AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000000"),
            R.layout.native_ads_onboard,
            object : AperoAdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    when (page) {
                        0 -> fragment1.onNativeAdLoaded(nativeAd)
                        1 -> fragment2.onNativeAdLoaded(nativeAd)
                        2 -> fragment3.onNativeAdLoaded(nativeAd)
                    }
                }

                // A failure is also reported to every later page. Page 0 failing marks all three
                // fragments, page 1 marks fragment2 and fragment3, and page 2 marks only
                // fragment3.
                override fun onAdFailedToLoad(adError: ApAdError?) {
                    when (page) {
                        0 -> {
                            fragment1.onNativeAdFailed()
                            fragment2.onNativeAdFailed()
                            fragment3.onNativeAdFailed()
                        }
                        1 -> {
                            fragment2.onNativeAdFailed()
                            fragment3.onNativeAdFailed()
                        }
                        2 -> fragment3.onNativeAdFailed()
                    }
                }
            })
    }

}
