// A stand-in for the language-first-open library's LFOConfig: the languages, layouts and colours of its screen.
package com.talroza.apero.languageopen.language

import androidx.annotation.ColorRes
import com.talroza.apero.languageopen.language.model.Language

class LFOConfig private constructor(builder: Builder) {
    val listLanguage: List<Language> = builder.listLanguage
    val layoutToolbar = builder.layoutToolbar
    val layoutItemLanguage = builder.layoutItemLanguage
    val languageCodeDefault = builder.languageCodeDefault
    val backgroundColorLfo = builder.backgroundColorLfo
    val colorStatusBar = builder.colorStatusBar
    val lightStatusBar = builder.lightStatusBar

    class Builder(
        idNativeLFO: String,
        internal val listLanguage: MutableList<Language>,
        isShowNativeLFO: Boolean
    ) {
        internal var layoutToolbar = 0
        internal var layoutItemLanguage = 0
        internal var languageCodeDefault = ""
        internal var backgroundColorLfo = android.R.color.white
        internal var colorStatusBar = android.R.color.white
        internal var lightStatusBar = false

        fun layoutToolbar(layout: Int) = apply { layoutToolbar = layout }
        fun layoutNativeAd(layout: Int) = this
        fun shimmerNativeAd(layout: Int) = this
        fun layoutItemLanguage(layout: Int) = apply { layoutItemLanguage = layout }
        fun showLFO2(show: Boolean) = this
        fun showMeta(show: Boolean) = this
        fun showMetaAllPlatform(show: Boolean) = this
        fun layoutNativeAdMeta(layout: Int) = this
        fun shimmerNativeAdMeta(layout: Int) = this
        fun idNativeLFO2(id: String) = this
        fun languageCodeDefault(code: String) = apply { languageCodeDefault = code }
        fun positionLanguageDevice(position: Int) = this
        fun backgroundColorLfo(@ColorRes color: Int) = apply { backgroundColorLfo = color }
        fun colorStatusBar(@ColorRes color: Int) = apply { colorStatusBar = color }
        fun setLightStatusBar(light: Boolean) = apply { lightStatusBar = light }
        fun build() = LFOConfig(this)
    }
}
