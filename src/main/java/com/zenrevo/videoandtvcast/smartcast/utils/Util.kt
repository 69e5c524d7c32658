/*
 * Keeps every app setting as a key in SharePreferencesManager behind thin typed getters and
 * setters, and adds a few actions that start other screens or apps. Nothing is cached here: each
 * read fetches the manager and the stored value again, so a write is seen by the next read, and a
 * key with no stored value returns the default written at its getter. Several keys have two
 * setters, or a function and a property, which all reach the same stored value. The actions build
 * intents or Play review requests from the given activity and do nothing until called.
 */
package com.zenrevo.videoandtvcast.smartcast.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import com.google.android.play.core.review.ReviewManagerFactory
import com.zenrevo.videoandtvcast.smartcast.MainActivity
import com.zenrevo.videoandtvcast.smartcast.MainActivityV1
import com.zenrevo.videoandtvcast.smartcast.views.rate.RateAppView
import com.zenrevo.videoandtvcast.smartcast.views.rate.RateClickListener
import java.util.Locale

/**
 * The app's settings and shared actions. Every value is stored through SharePreferencesManager:
 * the ones the splash copies from remote config under their remote-config key names, so a fetched
 * value lasts across runs; the defaults here match res/xml/remote_config_defaults.xml.
 * Some values are read both as a property and as a function, so those properties have other JVM
 * accessor names.
 */
class Util {
    companion object {
        /**
         * Opened by showPolicy through openUrl, as TERMS_URL is by showTerms; neither is read
         * anywhere else in this class.
         */
        private const val PRIVACY_POLICY_URL = "https://sites.google.com/view/smart-cast-privacy-policy"
        private const val TERMS_URL = "https://sites.google.com/view/smart-cast-terms-of-use"

        /**
         * A getter, not a stored field, so getInstance runs on every setting access and Util holds
         * no reference of its own.
         */
        private val prefs: SharePreferencesManager get() = SharePreferencesManager.getInstance()
        /**
         * Every typed helper passes its default to the manager as the fallback for that key, so
         * the default written at each getter below is what a run without a stored value sees.
         */
        private fun bool(key: String, default: Boolean) = prefs.getValueBool(key, default)
        private fun putBool(key: String, value: Boolean) = prefs.setValueBool(key, value)
        private fun string(key: String, default: String): String = prefs.getValue(key, default)
        private fun putString(key: String, value: String) = prefs.setValue(key, value)

        // Counters and first-run state

        fun getCountOpenApp(): Int = prefs.getIntValue("count_open_app", 0)
        fun setCountOpenApp(count: Int) = prefs.setIntValue("count_open_app", count)
        /**
         * Property form of the two functions above, reading and writing the same "count_open_app"
         * key with default 0; the JvmName keeps its accessors from clashing with getCountOpenApp
         * and setCountOpenApp on the JVM.
         */
        var countOpenApp: Int
            @JvmName("countOpenApp") get() = getCountOpenApp()
            @JvmName("countOpenApp") set(value) = setCountOpenApp(value)

        /** Starts at 1, so the first back press on the home screen may ask for a rating. */
        fun getCoutBackPress(): Int = prefs.getIntValue("cout_back_press", 1)
        fun setCoutBackPress(count: Int) = prefs.setIntValue("cout_back_press", count)
        /**
         * Same pattern as countOpenApp, over "cout_back_press" with default 1.
         */
        var coutBackPress: Int
            @JvmName("coutBackPress") get() = getCoutBackPress()
            @JvmName("coutBackPress") set(value) = setCoutBackPress(value)

        /** "" means no language was chosen yet. */
        fun getCurrentCodeLanguage(): String = string("current_code_language", "")
        fun setCurrentCodeLanguage(code: String) = putString("current_code_language", code)

        /**
         * Sets both the JVM default Locale and this context's resources configuration, so later
         * Locale-dependent formatting and string lookups through this context follow the code; the
         * configuration passed holds only the locale.
         */
        fun updateLanguageCurrent(context: Context, code: String) {
            val locale = Locale(code)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }

        /** The language-first-open screen is asked for until a language is chosen. */
        fun setIsFirstOpenApp(isFirstOpen: Boolean) = putBool("is_first_open_app", isFirstOpen)
        /**
         * Reads the key that setIsFirstOpenApp writes, true while nothing is stored; storing false
         * is what ends the repeat.
         */
        val LFORequestRepeat: Boolean get() = bool("is_first_open_app", true)

        /**
         * True until false is stored, so onboarding is due on every run until a caller turns it
         * off.
         */
        var shouldShowOnBoarding: Boolean
            get() = bool("should_show_onboarding", true)
            set(value) = putBool("should_show_onboarding", value)

        /**
         * Default true; this function and both properties below read the one key, and
         * showRateCastDone also writes it through setShowRateCastDone.
         */
        fun isShowRateCastDone(): Boolean = bool("show_rate_cast_done", true)
        fun setShowRateCastDone(show: Boolean) = putBool("show_rate_cast_done", show)
        val isShowRateCastDone: Boolean @JvmName("showRateCastDoneValue") get() = isShowRateCastDone()
        var showRateCastDone: Boolean
            @JvmName("showRateCastDone") get() = isShowRateCastDone()
            @JvmName("showRateCastDone") set(value) = setShowRateCastDone(value)

        fun isShowSubCastDone(): Boolean = bool("show_sub_cast_done", true)
        fun setShowSubCastDone(show: Boolean) = putBool("show_sub_cast_done", show)
        val isShowSubCastDone: Boolean @JvmName("showSubCastDone") get() = isShowSubCastDone()

        /**
         * Default false; within this class the only writer is the isRatingSuccess property setter,
         * which has no function twin.
         */
        fun isRatingSuccess(): Boolean = bool("rating_success", false)
        var isRatingSuccess: Boolean
            @JvmName("ratingSuccess") get() = isRatingSuccess()
            @JvmName("ratingSuccess") set(value) = putBool("rating_success", value)

        /**
         * Read-only here: this class has no setter for it, so it returns true unless the key has
         * been stored.
         */
        fun istFirstUseTV(): Boolean = bool("first_use_tv", true)

        fun isHideSystemNavigation(): Boolean = bool("hide_navigation_device", false)
        fun setIsHideSystemNavigation(hide: Boolean) = putBool("hide_navigation_device", hide)

        // Remote-config values, stored under their keys

        fun isShowAdResume(): Boolean = bool("appopen_resume", true)
        fun setShowAdResume(show: Boolean) = putBool("appopen_resume", show)
        val isShowAdResume: Boolean @JvmName("showAdResume") get() = isShowAdResume()

        fun setShowInterSplash(show: Boolean) = putBool("inter_splash", show)
        val isShowInterSplash: Boolean get() = bool("inter_splash", true)

        fun setShowBannerSplash(show: Boolean) = putBool("banner_splash", show)
        val isShowBannerSplash: Boolean get() = bool("banner_splash", true)

        fun setEnableUMP(enable: Boolean) = putBool("enable_ump", enable)
        val isEnableUMP: Boolean get() = bool("enable_ump", true)

        fun setShowNativeHome(show: Boolean) = putBool("native_home", show)
        val isShowNativeHome: Boolean get() = bool("native_home", true)
        fun setShowAdNativeExit(show: Boolean) = putBool("native_home", show)

        fun setShowLanguageFirstOpen(show: Boolean) = putBool("language_first_open", show)
        val isShowLanguageFirstOpen: Boolean get() = bool("language_first_open", true)

        fun setShowAdsInterstitialMain(show: Boolean) = putBool("interstitial_main", show)
        val isShowAdsInterstitialMain: Boolean get() = bool("interstitial_main", true)
        /**
         * A second setter for "interstitial_main"; it and setShowAdsInterstitialMain change the
         * same value that isShowAdsInterstitialMain reads.
         */
        fun setShowInterMain(show: Boolean) = putBool("interstitial_main", show)

        fun setLockPremiumZenreVo(lock: Boolean) = putBool("Lock_zenreVo", lock)
        /**
         * Defaults to false, unlike the ad switches around it.
         */
        val lockPremiumZenreVo: Boolean get() = bool("Lock_zenreVo", false)

        fun setShowRewardMirroring(show: Boolean) = putBool("reward_mirroring", show)
        val showRewardMirroring: Boolean get() = bool("reward_mirroring", true)

        fun setShowAdInterBack(show: Boolean) = putBool("ad_inter_back", show)
        val isShowAdInterBack: Boolean get() = bool("ad_inter_back", true)

        fun setChangeUiLanguage(value: String) = putString("Change_UI_Language", value)
        /**
         * Returned as stored, with no check against known values; "native1" when unset.
         */
        val changeUiLanguage: String get() = string("Change_UI_Language", "native1")

        /** Stored as the remote string; "true" turns the new exit-dialog UI on. */
        fun setShowAdsNewUI(value: String) = putString("update_ui_ad", value)
        /**
         * Kotlin's String.toBoolean is true only for "true" in any letter case: a stored "TRUE"
         * gives true, "yes" or "1" gives false, and unset falls back to "true".
         */
        fun isShowAdsNewUI(): Boolean = string("update_ui_ad", "true").toBoolean()
        val isShowAdsNewUI: Boolean @JvmName("showAdsNewUI") get() = isShowAdsNewUI()

        fun setPositionAdNativeTutorial(position: String) = putString("tuto_native_ad", position)
        /**
         * The stored position string, unchecked; "under" when unset.
         */
        fun getPositionAdNativeTutorial(): String = string("tuto_native_ad", "under")

        fun setShowNativeTutorial(show: Boolean) = putBool("native_tutorial", show)
        fun isShowNativeTutorial(): Boolean = bool("native_tutorial", true)

        fun setShowNativeOnboarding(show: Boolean) = putBool("native_onboarding_standard", show)
        fun isShowNativeOnboarding(): Boolean = bool("native_onboarding_standard", true)

        fun setShowUiOnbAllPlatform(value: String) = putString("ui_onboarding_resist_meta", value)
        /**
         * Same string-to-boolean rule as isShowAdsNewUI, but the fallback is "false", so this UI
         * and the one below stay off until the stored text is "true".
         */
        fun isShowUiOnbAllPlatform(): Boolean = string("ui_onboarding_resist_meta", "false").toBoolean()

        fun setShowUiLfoAllPlatform(value: String) = putString("ui_lfo_resist_meta", value)
        fun isShowUiLfoAllPlatform(): Boolean = string("ui_lfo_resist_meta", "false").toBoolean()

        fun setShowAdNativeLanguageFirstOpen(show: Boolean) = putBool("native_language", show)
        fun isShowAdNativeLanguageFirstOpen(): Boolean = bool("native_language", true)

        fun setShowNativeLFODuplicate(show: Boolean) = putBool("native_language_dup", show)
        /**
         * Defaults to false, unlike the other native-ad switches here.
         */
        fun getShowNativeLFODuplicate(): Boolean = bool("native_language_dup", false)

        fun setShowAdNativeSearching(show: Boolean) = putBool("native_searching", show)
        fun isShowAdNativeSearching(): Boolean = bool("native_searching", true)

        /** Stored as the remote string; "true" makes MainActivityV1 the home screen. */
        fun setFeatureTelriVik(value: String) = putString("update_feature_cast_to_tv", value)
        /**
         * Fallback "true", so with nothing stored getIntentToMainActivity chooses MainActivityV1.
         */
        fun isHaveFeatureTelriVik(): Boolean = string("update_feature_cast_to_tv", "true").toBoolean()

        fun setShowAdsBanner(show: Boolean) = putBool("banner", show)
        fun isShowAdsBanner(): Boolean = bool("banner", true)

        fun setShowVideoNativeOrBanner(value: String) = putString("video_native_or_banner", value)
        /**
         * Returns the stored choice text, not a boolean; "native" when unset. The photo, audio and
         * preview pairs below follow the same rule with their own keys.
         */
        fun isShowVideoNativeOrBanner(): String = string("video_native_or_banner", "native")
        fun setShowPhotoNativeOrBanner(value: String) = putString("photo_native_or_banner", value)
        fun isShowPhotoNativeOrBanner(): String = string("photo_native_or_banner", "native")
        fun setShowAudioNativeOrBanner(value: String) = putString("audio_native_or_banner", value)
        fun isShowAudioNativeOrBanner(): String = string("audio_native_or_banner", "native")
        fun setShowPreviewNativeOrBanner(value: String) = putString("preview_native_or_banner", value)
        fun isShowPreviewNativeOrBanner(): String = string("preview_native_or_banner", "native")

        fun setShowNativeVideo(show: Boolean) = putBool("native_video", show)
        fun isShowNativeVideo(): Boolean = bool("native_video", true)
        fun setShowNativePhoto(show: Boolean) = putBool("native_photo", show)
        fun isShowNativePhoto(): Boolean = bool("native_photo", true)
        fun setShowNativeAudio(show: Boolean) = putBool("native_audio", show)
        fun isShowNativeAudio(): Boolean = bool("native_audio", true)
        fun setIsShowNativePreview(show: Boolean) = putBool("Native_preview", show)
        fun isShowNativePreview(): Boolean = bool("Native_preview", true)
        fun setShowNativeSmart(show: Boolean) = putBool("native_smart", show)
        fun isShowNativeSmart(): Boolean = bool("native_smart", true)
        fun setShowNativeBrowser(show: Boolean) = putBool("native_Browser", show)
        fun isShowNativeBrowser(): Boolean = bool("native_Browser", true)
        fun setShowNativeMirroring(show: Boolean) = putBool("native_mirroring", show)
        fun isShowNativeMirroring(): Boolean = bool("native_mirroring", true)

        /**
         * Write-only in this class: no getters here read these keys, so any reader must use the
         * same key strings.
         */
        fun setShowInterTutorialStart(show: Boolean) = putBool("ad_inter_tutorial_start_id", show)
        fun setShowInterTutorialFinal(show: Boolean) = putBool("ad_inter_tutorial_final_id", show)
        fun setShowInterTutorialSlide2(show: Boolean) = putBool("ad_inter_tutorial_slide2", show)
        fun setUpdateSettingScreen(value: String) = putString("update_setting_screen", value)
        fun setStyleUpdate(style: String) = putString("update_app", style)
        /**
         * The only setting in this group kept as an int.
         */
        fun setUpdateTime(times: Int) = prefs.setIntValue("optional_update_times_show", times)
        fun setShowCollapAudio(show: Boolean) = putBool("CollapsibleBanner_audio", show)
        fun setShowCollapBannerPhoto(show: Boolean) = putBool("collap_banner_photo", show)
        fun setShowCollapBannerVideo(show: Boolean) = putBool("collap_banner_video", show)
        fun setShowCollapBannerSearching(show: Boolean) = putBool("CollapBanner_searching", show)
        fun setTypeSplash(type: String) = putString("inter_splash_2", type)
        fun setTypeNativeAdsLoading(type: String) = putString("native_ads_loading", type)
        fun setTypeUISelect(type: String) = putString("ui_select", type)
        fun setShowNativeSelect(show: Boolean) = putBool("native_select", show)
        fun setShowLFODuplicate(show: Boolean) = putBool("language_first_open_2", show)
        /**
         * Read-write properties defaulting to false; each reads and writes its own key.
         */
        var showLanguageFirst0pen3: Boolean
            get() = bool("language_first_open_3", false)
            set(value) = putBool("language_first_open_3", value)
        var showNativeLanguageFirst0pen3: Boolean
            get() = bool("native_language_dup3", false)
            set(value) = putBool("native_language_dup3", value)

        // Actions

        /** The home screen: MainActivityV1 when the cast-to-TV feature is on, else MainActivity. */
        fun getIntentToMainActivity(context: Context): Intent {
            // Only the target class varies; no flags or extras are set, so the caller decides how
            // the intent is started.
            val main = if (isHaveFeatureTelriVik()) MainActivityV1::class.java else MainActivity::class.java
            return Intent(context, main)
        }

        fun showRateApp(activity: Activity, listener: RateClickListener) {
            // A new RateAppView is built and shown on each call; taps are reported to the given
            // listener.
            RateAppView(activity, listener).show()
        }

        /**
         * Play's in-app review. With finishAfter (reached from Back, which would have left the
         * screen) the activity finishes once the review flow is over.
         */
        fun reviewApp(activity: Activity, finishAfter: Boolean) {
            // Both the request and the launch complete asynchronously, so this method returns
            // before the review appears.
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // This listener runs on completion whether the flow succeeded or not, so with
                    // finishAfter the activity closes in both cases.
                    manager.launchReviewFlow(activity, request.result).addOnCompleteListener {
                        if (finishAfter) activity.finish()
                    }
                } else if (finishAfter) {
                    // A failed request skips the review; with finishAfter the activity still
                    // closes, without it nothing visible happens.
                    activity.finish()
                }
            }
        }

        fun shareApp(activity: Activity) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The shared text is Constant.STORE_APP_DETAILS followed by this app's package name.
            intent.putExtra(Intent.EXTRA_TEXT, Constant.STORE_APP_DETAILS + activity.packageName)
            // A null title leaves the chooser its default heading.
            activity.startActivity(Intent.createChooser(intent, null))
        }

        fun showPolicy(activity: Activity) = openUrl(activity, PRIVACY_POLICY_URL)

        fun showTerms(activity: Activity) = openUrl(activity, TERMS_URL)

        private fun openUrl(activity: Activity, url: String) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // Only the no-handler case is caught and logged, so the user sees nothing; any
                // other exception from startActivity reaches the caller.
                e.printStackTrace()
            }
        }
    }
}
