/*
 * Holds one Firebase Analytics instance, set by init, behind event-logging helpers and a table of
 * event-name constants. init must run first. The three cast-logging methods dereference the
 * instance with !! and throw if it is still null, while every other method skips logging in that
 * case. Most helpers log a fixed name with no parameters. logTrackingPurchased builds parameters
 * from Util state, and logTrackingUserClickSelectLFO picks the event name from it.
 */
package com.zenrevo.videoandtvcast.smartcast.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

object FirebaseAnalyticUtils {

    /**
     * Stays null until init runs; every logging method reads it.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private const val EVENT_CLICK_FILE_SAMPLE = "file_sample"

    const val CAST_TO_TV_PHOTO = "cast_to_tv_photo"
    const val CAST_TO_TV_VIDEO = "cast_to_tv_video"
    const val CAST_TO_TV_AUDIO = "cast_to_tv_audio"

    const val BROWSER_CONNECTING_VIEW = "browser_connecting_view"
    const val BROWSER_MIRRORING_VIEW = "Browser_Mirroring_view"
    const val BROWSER_MIRRORING_CLICK = "Browser_Mirroring_click"
    const val SMART_TV_VIEW = "Smart_TV_view"
    const val SMART_TV_CLICK = "Smart_TV_click"
    const val BROWSER_ACCEPT = "Browser_accept"
    const val BROWSER_DENY = "Browser_deny"
    const val BROWSER_LINK_CLICK = "Browser_link_click"
    const val CAST_PHOTO_SUCCESS = "Cast_photo_success"
    const val CAST_VIDEO_SUCCESS = "Cast_video_success"
    const val CAST_AUDIO_SUCCESS = "Cast_audio_success"
    const val SCREEN_MIRORRING_VIEW = "screen_mirroring_view"
    const val BROWSER_MIRRORING_START_CLICK = "Browser_Mirroring_start_click"
    const val SMART_TV_START_CLICK = "Smart_TV_start_click"
    /**
     * The digit in these names matches the language variant chosen in
     * logTrackingUserClickSelectLFO.
     */
    const val lfoSelectTap0 = "Language0_Select_tap"
    const val lfoSelectTap1 = "Language1_Select_tap"
    const val lfoSelectTap2 = "Language2_Select_tap"
    const val HOME_SM_TAP = "Home_SM_tap"

    const val showSub = "show_sub"
    const val userTrial3Days = "user_trial_3_days"
    const val userBuySubMonth = "user_buy_sub_month"
    const val userBuySubMonthSuccess = "user_buy_sub_month_success"
    const val userBuySubYear = "user_buy_sub_year"
    const val userBuySubYearSuccess = "user_buy_sub_year_success"
    const val userBuySubTVSuccess = "user_buy_sub_TV_success"
    const val userBuySubTutorialSuccess = "user_buy_sub_tutorial_success"
    const val userBuySubHomeSuccess = "user_buy_sub_home_success"

    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun logTrackingCastPhoto() {
        // The !! throws a NullPointerException when init has not been called.
        firebaseAnalytics!!.logEvent(CAST_TO_TV_PHOTO, null)
    }

    fun logTrackingCastVideo() {
        firebaseAnalytics!!.logEvent(CAST_TO_TV_VIDEO, null)
    }

    fun logTrackingCastAudio() {
        firebaseAnalytics!!.logEvent(CAST_TO_TV_AUDIO, null)
    }

    fun logTrackingFileSample() {
        firebaseAnalytics?.logEvent(EVENT_CLICK_FILE_SAMPLE, null)
    }

    fun logTrackingShowSub() {
        firebaseAnalytics?.logEvent(showSub, null)
    }

    fun logTrackingUserTrial3Days() {
        firebaseAnalytics?.logEvent(userTrial3Days, null)
    }

    fun logTrackingUserBuySubMonth() {
        firebaseAnalytics?.logEvent(userBuySubMonth, null)
    }

    fun logTrackingUserBuySubMonthSuccess() {
        firebaseAnalytics?.logEvent(userBuySubMonthSuccess, null)
    }

    fun logTrackingUserBuySubYearSuccess() {
        firebaseAnalytics?.logEvent(userBuySubYearSuccess, null)
    }

    fun logTrackingUserBuySubYear() {
        firebaseAnalytics?.logEvent(userBuySubYear, null)
    }

    fun logTrackingUserBuySubTVSuccess() {
        firebaseAnalytics?.logEvent(userBuySubTVSuccess, null)
    }

    fun logTrackingUserBuySubTutorialSuccess() {
        firebaseAnalytics?.logEvent(userBuySubTutorialSuccess, null)
    }

    fun logTrackingUserBuySubHomeSuccess() {
        firebaseAnalytics?.logEvent(userBuySubHomeSuccess, null)
    }

    fun logTrackingPurchased(trigger: String, typeSubscription: String) {
        // Returns early when analytics is not initialised, so no bundle is built.
        val firebase = firebaseAnalytics ?: return
        val bundle = Bundle()
        // All three parameters are sent as strings; for example, an open count of 3 becomes "3".
        bundle.putString("open_app", Util.countOpenApp.toString())
        bundle.putString("open_from", trigger)
        bundle.putString("type_subscription", typeSubscription)
        firebase.logEvent("subscription_success", bundle)
    }

    /**
     * The trigger string itself becomes the event name, not a parameter.
     */
    fun logTrackingSubsSuccess(trigger: String) {
        firebaseAnalytics?.logEvent(trigger, null)
    }

    fun logTrackingSubsciption() {
        // Uses Firebase's predefined add-to-cart event name rather than one of the constants
        // above.
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, null)
    }

    /**
     * A one-argument call such as tracking("x") resolves here, because Kotlin prefers an overload
     * that needs no default arguments over the two below.
     */
    fun tracking(event: String) {
        firebaseAnalytics?.logEvent(event, null)
    }

    /**
     * Reached only when a second argument is given, since a bare event name matches the
     * one-parameter overload.
     */
    fun tracking(event: String, bundle: Bundle? = null) {
        firebaseAnalytics?.logEvent(event, bundle)
    }

    /**
     * The block runs against a fresh ParametersBuilder, and its bundle is then logged. For
     * example, tracking("e") { param("k", "v") } sends one string parameter, k=v.
     */
    fun tracking(event: String, block: ParametersBuilder.() -> Unit = {}) {
        val analytic = firebaseAnalytics ?: return
        val myParams = ParametersBuilder()
            .apply(block)

        analytic.logEvent(event, myParams.bundle)
    }

    /**
     * Has the same effect as the one-argument tracking overload.
     */
    fun logEventTracking(event: String) {
        firebaseAnalytics?.logEvent(event, null)
    }

    fun logTrackingUserClickSelectLFO() {
        val firebase = firebaseAnalytics ?: return
        // The event depends on Util.changeUiLanguage: "native2" logs Language2_Select_tap,
        // "native1" logs Language1_Select_tap, and any other value logs Language0_Select_tap.
        when (Util.changeUiLanguage) {
            "native2" -> {
                firebase.logEvent(lfoSelectTap2, null)
            }

            "native1" -> {
                firebase.logEvent(lfoSelectTap1, null)
            }

            else -> {
                firebase.logEvent(lfoSelectTap0, null)
            }
        }
    }
}
