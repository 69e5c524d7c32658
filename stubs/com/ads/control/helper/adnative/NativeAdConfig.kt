// A stand-in for the ads SDK's com.ads.control.helper.adnative.NativeAdConfig: a native unit, its switches and layouts.
package com.ads.control.helper.adnative

import com.ads.control.helper.adnative.params.NativeLayoutMediation

class NativeAdConfig(
    val idAds: String,
    canDisplayAds: Boolean,
    val isEnableShimmer: Boolean,
    val defaultLayout: Int
) {
    val canShowAds = canDisplayAds

    fun setLayoutMediation(layoutMediation: NativeLayoutMediation) {}
}
