/*
 * Screen shown before the main activity: it shows whether the device is online, with a shortcut to
 * the system Wi-Fi settings. It also loads a native ad with a shimmer placeholder. The network
 * views are set in onCreate and set again in onRestart, so the status is refreshed after coming
 * back from the settings screen. Tapping next opens the main activity with the onboarding extra
 * set and finishes this one.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.zenrevo.videoandtvcast.databinding.ActivitySearchScreenBinding
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.NetworkUtil
import com.zenrevo.videoandtvcast.smartcast.utils.Util

class ScreenSearchActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchScreenBinding
    /**
     * Created lazily on the first loadNative call; the remote searching flag decides through
     * canDisplayAds whether anything is shown.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        NativeAdHelper(
            this,
            this,
            NativeAdConfig(
                AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000000"),
                canDisplayAds = Util.isShowAdNativeSearching(),
                isEnableShimmer = true,
                defaultLayout = R.layout.native_ads_search_device
            )
        ).apply {
            setAdVisibility(AdOptionVisibility.INVISIBLE)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Exactly one of the two status views is visible: connected when online, the no-connection
        // view otherwise.
        binding.viewWifiConnected.visibility = if (NetworkUtil.isOnline()) View.VISIBLE else View.GONE
        binding.viewWifiNoConnected.visibility = if (NetworkUtil.isOnline()) View.GONE else View.VISIBLE

        binding.tvConnect.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        binding.llNext.setOnClickListener {
            // The extra asks the main activity to show onboarding. finish removes this screen, so
            // Back does not return to it.
            startActivity(Util.getIntentToMainActivity(this).apply {
                putExtra("KEY_SHOULD_SHOW_ON_BOARDING", true)
            })
            finish()
        }

        loadNative()
    }

    private fun loadNative() {
        // Shimmer and content views are attached before requestAds, so the helper has somewhere to
        // draw the loading state and the ad.
        nativeAdHelper.setShimmerLayoutView(binding.shimmerAdNative.root)
        nativeAdHelper.setNativeContentView(binding.flAdNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    override fun onRestart() {
        // Runs when the activity comes back after being stopped, for example from Wi-Fi settings,
        // so the status matches any change made there.
        super.onRestart()
        binding.viewWifiConnected.visibility = if (NetworkUtil.isOnline()) View.VISIBLE else View.GONE
        binding.viewWifiNoConnected.visibility = if (NetworkUtil.isOnline()) View.GONE else View.VISIBLE
    }
}
