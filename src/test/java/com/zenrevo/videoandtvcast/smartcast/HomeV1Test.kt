/*
 * Drives MainActivityV1 under Robolectric. Each test builds the screen with setup(), taps its
 * views through the shared tap helper and reads the intents the app started through nextStarted().
 * Each nextStarted() call removes one recorded intent, so a leftover intent would be seen by a
 * later assertion. Behaviour depends on process-wide state: Util's stored flags and counters, the
 * AppPurchase purchased flag and App.getInstance().isCasted. Tests set that state before building
 * the screen, @After resets the purchase flag, and TestApp clears Koin, Firebase and WorkManager
 * between tests.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.Manifest
import android.content.Intent
import android.view.View
import com.ads.control.billing.AppPurchase
import com.ads.control.billing.setPurchased
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.smartcast.subs_dialog.failuredialog.FailureSubDialog
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.rate.RateAppView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home screen MainActivityV1. */
@RunWith(RobolectricTestRunner::class)
class HomeV1Test {

    /**
     * The premium test sets purchased on the shared AppPurchase instance, and every other test
     * here expects an unpaid user, so the flag is reset after each test.
     */
    @After
    fun unpaid() = AppPurchase.getInstance().setPurchased(false)

    /**
     * Reduces a started intent to its simple class name; the !! makes a missing intent or
     * component fail the test at once instead of comparing null.
     */
    private fun className(intent: Intent?) = intent!!.component!!.className.substringAfterLast('.')

    /**
     * Drops whatever the screen's start already queued, so the first nextStarted() after a tap
     * sees only what that tap started; pastTapInterval waits out the 500 ms guard so the first tap
     * is not ignored.
     */
    private fun startHome() = Robolectric.buildActivity(MainActivityV1::class.java).setup().also {
        shadowOf(app()).clearNextStartedActivities() // its media permission request
        pastTapInterval()
    }

    /**
     * A fresh home leaves shouldShowOnBoarding false and shows icAds. Each menu view starts its
     * own screen, and the two media entries differ only in their option_intent_media extra.
     */
    @Test
    fun firstHomeShowsSpotlightAndOpensMediaTutorialSettings() {
        val home = startHome().get()
        assertNotNull(home.findViewById<View>(R.id.rlContainer))
        assertFalse(Util.shouldShowOnBoarding)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.icAds).visibility)
        tap(home.findViewById(R.id.txtVideo))
        val media = nextStarted()
        assertEquals("MediaActivity", className(media))
        assertEquals("option_screen_media_video", media!!.getStringExtra("option_intent_media"))
        tap(home.findViewById(R.id.txtAudio))
        assertEquals("option_screen_media_audio", nextStarted()!!.getStringExtra("option_intent_media"))
        tap(home.findViewById(R.id.imgTutorial))
        assertEquals("TutorialActivity", className(nextStarted()))
        tap(home.findViewById(R.id.imgSetting))
        assertEquals("SettingActivity", className(nextStarted()))
        // no store prices: the subscription button explains that billing is unavailable
        tap(home.findViewById(R.id.imgSubscription))
        // FailureSubDialog is looked up among the activity's support fragments, so the check holds
        // whichever fragment is on top.
        assertTrue(home.supportFragmentManager.fragments.any { it is FailureSubDialog })
    }

    @Test
    fun selectTvWaitsForTheRewardAdThenOpensMirroringAndRateComesAfterCasting() {
        // Stored count 2 makes this run the second open, the case the rate prompt at the end is
        // checked for.
        Util.setCountOpenApp(2)
        val controller = startHome()
        val home = controller.get()
        // the reward ad never loads: three taps say so, the fourth goes on without it
        repeat(3) {
            tap(home.findViewById(R.id.imgSelectTv))
            // Each of the three taps must show the not-loaded toast and queue no intent.
            assertEquals(home.getString(R.string.description_reward_not_loaded_yet), ShadowToast.getTextOfLatestToast())
            assertNull(nextStarted())
        }
        tap(home.findViewById(R.id.imgSelectTv))
        // Runs tasks the fourth tap posted to the main looper before the started intent is read.
        idle()
        assertEquals("ZenreVoActivity", className(nextStarted()))
        assertTrue(App.getInstance()!!.isCasted)
        // back from mirroring on the second open: the cast-done rate prompt, once
        controller.pause().stop().restart().start().resume()
        assertFalse(App.getInstance()!!.isCasted)
        assertTrue(ShadowDialog.getLatestDialog() is RateAppView)
        assertFalse(Util.isShowRateCastDone)
    }

    @Test
    fun withNotificationsAlreadyAllowedTheMediaPermissionsAreAsked() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app().isAdCloseSplash.value = true // as the splash sets it once its ad is closed
        val home = Robolectric.buildActivity(MainActivityV1::class.java).setup().get()
        idle()
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO), shadowOf(home).lastRequestedPermission?.requestedPermissions?.toList())
    }

    /**
     * Runs in two phases. A locked, unpaid home shows imgPremium, and imgSelectTv then leads to
     * the failure dialog and starts nothing. A second home, built after setPurchased(true) so it
     * reads the new flag, opens ZenreVoActivity directly.
     */
    @Test
    fun premiumLockOpensSubscriptionAndPurchasedUsersGoStraightToMirroring() {
        Util.setLockPremiumZenreVo(true)
        val locked = startHome().get()
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.imgPremium).visibility)
        tap(locked.findViewById(R.id.imgSelectTv))
        assertTrue(locked.supportFragmentManager.fragments.any { it is FailureSubDialog })
        assertNull(nextStarted())

        AppPurchase.getInstance().setPurchased(true)
        val home = startHome().get()
        // imgPremium is INVISIBLE, keeping its space, while imgSubscription is GONE; the exact
        // values are pinned.
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.imgPremium).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.imgSubscription).visibility) // its word goes with it
        tap(home.findViewById(R.id.imgSelectTv))
        assertEquals("ZenreVoActivity", className(nextStarted()))
    }

    @Test
    fun backAfterRatingShowsTheExitDialog() {
        // With a rating already stored, back shows the exit dialog; btnNo must close it and leave
        // the home open.
        Util.isRatingSuccess = true
        val home = startHome().get()
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById(R.id.btnNo))
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
    }
}
