/*
 * Builds the configuration for the first-open language picker and passes it to AperoLFO.
 * setDataLanguageFirstOpen takes the language list from getListLanguage. It decides whether ads
 * show from purchase state, Util flags and ad consent. It gets the preselected position from
 * getPositionLanguageDevice, which reads getLanguageDevice, then builds an LFOConfig and calls
 * initLFO. The object holds no state of its own, so each call rebuilds everything from the Context
 * passed in.
 */
package com.zenrevo.videoandtvcast.smartcast.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import com.ads.control.admob.AdsConsentManager
import com.ads.control.billing.AppPurchase
import com.talroza.apero.languageopen.language.AperoLFO
import com.talroza.apero.languageopen.language.LFOConfig
import com.talroza.apero.languageopen.language.model.Language
import com.zenrevo.videoandtvcast.smartcast.R
import java.util.Locale

object LanguageUtils {
    /**
     * These are compared against Locale.language, so each must be a bare language code; note that
     * LANGUAGE_VN holds "vi".
     */
    const val LANGUAGE_EN = "en"
    const val LANGUAGE_ES = "es"
    const val LANGUAGE_JA = "ja"
    const val LANGUAGE_KO = "ko"
    const val LANGUAGE_HI = "hi"
    const val LANGUAGE_PT = "pt"
    const val LANGUAGE_VN = "vi"

    fun setDataLanguageFirstOpen(context: Context) {
        val nativeResId = R.layout.native_ads_lfo
        val shimmerResId = R.layout.layout_loading_native_ads_lfo
        val itemLanguageResId = R.layout.item_language_first_open_app
        val listLanguage = getListLanguage(context)
        // All three checks must pass: a purchase, a false Util flag or missing consent each hides
        // the native ad.
        val isShowNativeLFO =
            !AppPurchase.getInstance().isPurchased && Util.isShowAdNativeLanguageFirstOpen() && AdsConsentManager.getConsentResult(
                context
            )
        // This needs every condition of isShowNativeLFO plus getShowNativeLFODuplicate, so it can
        // only be true when isShowNativeLFO is also true.
        val isShowNativeLfoDuplicate =
            !AppPurchase.getInstance().isPurchased && Util.isShowAdNativeLanguageFirstOpen() && Util.getShowNativeLFODuplicate() && AdsConsentManager.getConsentResult(
                context
            )
        // Both ad unit IDs go through AdsUtils.getAdIdNativeByMediationProvider before use; the
        // default language is LANGUAGE_VN, and showMeta is always true while showMetaAllPlatform
        // follows a Util flag.
        val config = LFOConfig.Builder(
            idNativeLFO = AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/1111111111"),
            listLanguage = listLanguage,
            isShowNativeLFO = isShowNativeLFO
        )
            .layoutToolbar(R.layout.layout_toolbar_lfo)

            .layoutNativeAd(
                nativeResId
            )
            .shimmerNativeAd(
                shimmerResId
            )
            .layoutItemLanguage(
                itemLanguageResId
            )
            .showLFO2(isShowNativeLfoDuplicate)
            .showMeta(true)
            .showMetaAllPlatform(Util.isShowUiLfoAllPlatform())
            .layoutNativeAdMeta(R.layout.native_ads_lfo_meta)
            .shimmerNativeAdMeta(R.layout.layout_loading_native_ads_meta_lfo)
            .idNativeLFO2(AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/2222222222"))
            .languageCodeDefault(LANGUAGE_VN)
            .positionLanguageDevice(getPositionLanguageDevice())
            .backgroundColorLfo(R.color.white_fcfcfc)
            .colorStatusBar(R.color.white_fcfcfc)
            .setLightStatusBar(true)

            .build()
        // initLFO receives the finished config, so it must run after build and only once every
        // builder option above is set.
        AperoLFO.initLFO(
            context,
            config = config
        )
    }

    /**
     * Maps the device language to a position number, for example "vi" gives 1, "en" gives 2, and
     * "ja" or any other code gives 3.
     */
    private fun getPositionLanguageDevice(): Int {
        val languageCode = getLanguageDevice()
        return when (languageCode) {
            LANGUAGE_VN -> 1
            LANGUAGE_EN -> 2
            else -> 3
        }
    }

    /**
     * Returns a new list on every call with seven entries in the order vi, en, pt, hi, es, ja, ko;
     * the names come from the given context at call time, and each entry uses the same string for
     * name and title.
     */
    fun getListLanguage(context: Context): MutableList<Language> {
        val list = mutableListOf<Language>(
            Language(
                langCode = LANGUAGE_VN,
                langName = context.getString(R.string.Vietnam),
                langTitle = context.getString(R.string.Vietnam),
                langIcon = R.drawable.ic_language_vi
            ),
            Language(
                langCode = LANGUAGE_EN,
                langTitle = context.getString(R.string.English),
                langName = context.getString(R.string.English),
                langIcon = R.drawable.ic_language_english
            ),
            Language(
                langCode = LANGUAGE_PT,
                langTitle = context.getString(R.string.Portuguese),
                langName = context.getString(R.string.Portuguese),
                langIcon = R.drawable.ic_language_portgre
            ),
            Language(
                langCode = LANGUAGE_HI,
                langTitle = context.getString(R.string.Hindi),
                langName = context.getString(R.string.Hindi),
                langIcon = R.drawable.ic_language_hi
            ),
            Language(
                langCode = LANGUAGE_ES,
                langTitle = context.getString(R.string.Spanish),
                langName = context.getString(R.string.Spanish),
                langIcon = R.drawable.ic_language_spanish
            ),
            Language(
                langCode = LANGUAGE_JA,
                langTitle = context.getString(R.string.Japanese),
                langName = context.getString(R.string.Japanese),
                langIcon = R.drawable.ic_language_ja
            ),


            Language(
                langCode = LANGUAGE_KO,
                langTitle = context.getString(R.string.Korean),
                langName = context.getString(R.string.Korean),
                langIcon = R.drawable.ic_language_ko
            ),
        )
        return list
    }

    /**
     * Reads the system Resources rather than an app context, so the result follows the device
     * setting even if the app applies its own locale; only the language part is returned, for
     * example "pt" for a Brazilian Portuguese locale.
     */
    fun getLanguageDevice(): String {
        // On API 24 and later the first entry of the locale list is used; older versions only
        // expose a single locale field.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        return locale.language
    }
}
