// A stand-in for the language-first-open library's LFOConfig: the languages, layouts and colours of its screen.
package com.talroza.apero.languageopen.language

import androidx.annotation.ColorRes
import com.talroza.apero.languageopen.language.model.Language

class LFOConfig private constructor(builder: Builder) {
    val idNativeLFO = builder.idNativeLFO
    val listLanguage: List<Language> = builder.listLanguage
    val isShowNativeLFO = builder.isShowNativeLFO
    val layoutToolbar = builder.layoutToolbar
    val layoutNativeAd = builder.layoutNativeAd
    val shimmerNativeAd = builder.shimmerNativeAd
    val layoutItemLanguage = builder.layoutItemLanguage
    val showLFO2 = builder.showLFO2
    val showMeta = builder.showMeta
    val showMetaAllPlatform = builder.showMetaAllPlatform
    val layoutNativeAdMeta = builder.layoutNativeAdMeta
    val shimmerNativeAdMeta = builder.shimmerNativeAdMeta
    val idNativeLFO2 = builder.idNativeLFO2
    val languageCodeDefault = builder.languageCodeDefault
    val positionLanguageDevice = builder.positionLanguageDevice
    val backgroundColorLfo = builder.backgroundColorLfo
    val colorStatusBar = builder.colorStatusBar
    val lightStatusBar = builder.lightStatusBar

    class Builder(
        internal val idNativeLFO: String,
        internal val listLanguage: MutableList<Language>,
        internal val isShowNativeLFO: Boolean
    ) {
        internal var layoutToolbar = 0
        internal var layoutNativeAd = 0
        internal var shimmerNativeAd = 0
        internal var layoutItemLanguage = 0
        internal var showLFO2 = false
        internal var showMeta = false
        internal var showMetaAllPlatform = false
        internal var layoutNativeAdMeta = 0
        internal var shimmerNativeAdMeta = 0
        internal var idNativeLFO2 = ""
        internal var languageCodeDefault = ""
        internal var positionLanguageDevice = 0
        internal var backgroundColorLfo = android.R.color.white
        internal var colorStatusBar = android.R.color.white
        internal var lightStatusBar = false

        fun layoutToolbar(layout: Int) = apply { layoutToolbar = layout }
        fun layoutNativeAd(layout: Int) = apply { layoutNativeAd = layout }
        fun shimmerNativeAd(layout: Int) = apply { shimmerNativeAd = layout }
        fun layoutItemLanguage(layout: Int) = apply { layoutItemLanguage = layout }
        fun showLFO2(show: Boolean) = apply { showLFO2 = show }
        fun showMeta(show: Boolean) = apply { showMeta = show }
        fun showMetaAllPlatform(show: Boolean) = apply { showMetaAllPlatform = show }
        fun layoutNativeAdMeta(layout: Int) = apply { layoutNativeAdMeta = layout }
        fun shimmerNativeAdMeta(layout: Int) = apply { shimmerNativeAdMeta = layout }
        fun idNativeLFO2(id: String) = apply { idNativeLFO2 = id }
        fun languageCodeDefault(code: String) = apply { languageCodeDefault = code }
        fun positionLanguageDevice(position: Int) = apply { positionLanguageDevice = position }
        fun backgroundColorLfo(@ColorRes color: Int) = apply { backgroundColorLfo = color }
        fun colorStatusBar(@ColorRes color: Int) = apply { colorStatusBar = color }
        fun setLightStatusBar(light: Boolean) = apply { lightStatusBar = light }
        fun build() = LFOConfig(this)
    }
}
