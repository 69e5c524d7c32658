/*
 * Shows a screen that opens the device's screen-casting settings, with a native ad and a tinted
 * status bar. onCreateView logs a view event and inflates the binding. onViewCreated then wires
 * the buttons, colors the status bar and loads the ad, in that order. The start button runs a
 * chain of nested tryToStartSmartDisplay calls: each failure falls through to the next settings
 * intent, and the last failure shows a toast. Between onDestroyView and the next onCreateView,
 * binding is null, so the view helpers use binding?.
 */
package com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.smart_tv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.bumptech.glide.Glide
import com.zenrevo.videoandtvcast.databinding.FragmentSmartTvBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.DeviceDetectUtil
import com.zenrevo.videoandtvcast.smartcast.utils.FirebaseAnalyticUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util

class SmartTVFragment : Fragment() {

    private var binding: FragmentSmartTvBinding? = null

    /**
     * Built lazily on first use in loadAndShowNativeAd, after the fragment is attached, because
     * requireActivity() throws before that.
     */
    private val nativeAdHelper by lazy {
        NativeAdHelper(
            requireActivity(),
            this,
            NativeAdConfig(
                AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000000"),
                Util.isShowNativeSmart(),
                true,
                R.layout.native_ads_smart_tv
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FirebaseAnalyticUtils.tracking("Smart_TV_view")
        binding = FragmentSmartTvBinding.inflate(inflater, container, false)
        // The !! cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setStatusBarColor()
        loadAndShowNativeAd()
    }

    private fun loadAndShowNativeAd() {
        binding?.let {
            nativeAdHelper.setShimmerLayoutView(it.shimmerAdNative.root)
            nativeAdHelper.setNativeContentView(it.flAdNativeContainer)
            // The helper lives as long as the fragment, not its view. When the view is recreated,
            // for example on return from the back stack, an ad that is already loaded is passed as
            // Ready instead of being requested again.
            if (nativeAdHelper.nativeAd != null) {
                nativeAdHelper.requestAds(NativeAdParam.Ready(nativeAdHelper.nativeAd!!))
            } else nativeAdHelper.requestAds(NativeAdParam.Request.create())
        }
    }

    private fun setupViews() {
        binding?.run {
            // Glide ties this load to the fragment's lifecycle, so it is dropped if the fragment
            // goes away.
            Glide.with(this@SmartTVFragment).load(R.drawable.switch_screen_mirroring)
                .into(imgSwitch)
            imgBack.setOnClickListener {
                findNavController().popBackStack()
            }
            txtStart.setOnClickListener {
                FirebaseAnalyticUtils.tracking("Smart_TV_start_click")
                startSmartCast()
            }
        }
    }

    // Tries the cast settings first, then the Samsung picker, then the Wi-Fi display settings
    private fun startSmartCast() {
        tryToStartSmartDisplay({
            // MIUI devices get the general wireless settings screen, and other devices get the
            // cast settings. Both intents get NEW_TASK and CLEAR_TOP.
            val intent = if (DeviceDetectUtil.isMiUi()) {
                Intent("android.settings.WIRELESS_SETTINGS").apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            } else Intent("android.settings.CAST_SETTINGS").apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }, {
            tryToStartSmartDisplay({
                // The Samsung picker is an intent action; where no activity handles it, starting it
                // throws and the next fallback is tried.
                startActivity(Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"))
            }, {
                tryToStartSmartDisplay({
                    startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
                }, {
                    Toast.makeText(context, getString(R.string.device_not_supported), Toast.LENGTH_LONG).show()
                })
            })
        })
    }

    /**
     * Runs trySmartCast and calls onFail only if trySmartCast throws an Exception. Passing another
     * call as onFail chains the fallbacks.
     */
    fun tryToStartSmartDisplay(trySmartCast: () -> Unit = {}, onFail: () -> Unit = {}) {
        try {
            trySmartCast.invoke()
        } catch (e: Exception) {
            // startActivity throws ActivityNotFoundException when no activity handles an action.
            // That is an Exception, so an unsupported settings screen ends up here.
            onFail.invoke()
        }
    }

    private fun setStatusBarColor() {
        activity?.window?.apply {
            // This changes the activity's window, which other screens share. The color stays after
            // this fragment closes unless something resets it.
            statusBarColor = resources.getColor(R.color.color_4086f4)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment while it sits on the back stack.
        binding = null
    }
}
