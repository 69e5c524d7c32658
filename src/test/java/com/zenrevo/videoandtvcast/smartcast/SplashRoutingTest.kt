/*
 * Checks App start-up and where SplashActivity leads next. The splash routes after a delay and
 * Firebase answers on its own threads, so tests call awaitStarted, which advances looper time in
 * 100 ms steps, sleeps real time and returns the first started intent. Routing reads stored state
 * from Util and SharePreferencesManager (open count, first-open flag, onboarding flag,
 * show_iap_splash) and from AppPurchase. routeOnOpen sets all of these before each start, and
 * @After resets the purchased flag.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.app.NotificationManager
import com.ads.control.billing.AppPurchase
import com.ads.control.billing.setPurchased
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talroza.apero.languageopen.language.LFOActivity
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.SharePreferencesManager
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The app's start, Splash's routing, remote-config values, language first open. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    @After
    fun unpaid() = AppPurchase.getInstance().setPurchased(false)

    /**
     * Only creates, starts and resumes the splash; its later routing is seen through idle or
     * awaitStarted.
     */
    private fun startSplash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun appStartsAndFirstRunGoesThroughLanguageFirstOpenAfterFiveSeconds() {
        // App.onCreate ran to its end
        val app = app()
        // The instance App stored must be the very Application Robolectric created, showing
        // App.onCreate ran.
        assertTrue(App.getInstance() === app)
        assertNotNull(app.storageCommon)
        assertNotNull(GlobalContext.getOrNull())
        assertTrue(AppPurchase.getInstance().initBillingFinish)
        // getNotificationChannel gives null if this channel id was never created, so the
        // importance read would then throw.
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("cast_tv_service_vhv")
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)

        // nothing leaves the splash before 5 s; a new user gets the language screen
        val splash = startSplash()
        // Starting the splash counts as the first open, raising the stored count from 0 to 1.
        assertEquals(1, Util.getCountOpenApp())
        // 4000 ms keeps the splash short of its 5 s wait, so nothing is queued yet; awaitStarted
        // then steps on until the language screen's intent appears.
        idle(4000)
        assertNull(nextStarted())
        val lfo = awaitStarted()!!
        assertEquals(LFOActivity::class.java.name, lfo.component!!.className)

        // pick English and confirm -> locale stored, onboarding next, splash done
        val screen = open<LFOActivity>(lfo)
        tap(screen.window.decorView.withText("English"))
        tap(screen.findViewById(R.id.imgChooseLanguage))
        assertEquals("en", Util.getCurrentCodeLanguage())
        // Picking English also changes the JVM's default Locale, not only the stored code.
        assertEquals("en", Locale.getDefault().language)
        assertEquals(OnboardActivity::class.java.name, nextStarted()!!.component!!.className)
        // LFORequestRepeat is false after a completed pick; the next test expects it true after
        // leaving with back.
        assertFalse(Util.LFORequestRepeat)
        assertTrue(splash.isFinishing && screen.isFinishing)
    }

    @Test
    fun backOnLanguageFirstOpenClosesTheApp() {
        val splash = startSplash()
        val screen = open<LFOActivity>(awaitStarted()!!)
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(splash.isFinishing && screen.isFinishing)
        assertNull(nextStarted())
        assertTrue(Util.LFORequestRepeat)
    }

    @Test
    fun leavingTheSplashBeforeItsFiveSecondsOpensNothingAfterIt() {
        val splash = startSplash()
        idle(1000)
        splash.onBackPressedDispatcher.onBackPressed()
        assertTrue(splash.isFinishing)
        // 80 steps of 100 ms add 8 s to the 1 s already idled, well past the 5 s wait, so null
        // means the finished splash queued nothing.
        assertNull(awaitStarted(maxSteps = 80))
    }

    /** Where the splash leads on open number [open] (LFO done; onboarding as given). */
    private fun routeOnOpen(open: Int, showIapSplash: Boolean, onboardingDue: Boolean = false): String {
        Util.setIsFirstOpenApp(false)
        Util.shouldShowOnBoarding = onboardingDue
        // The splash adds one on start, so open - 1 is stored; for example open 8 stores 7, and
        // the splash then runs as open 8.
        Util.setCountOpenApp(open - 1)
        SharePreferencesManager.getInstance().setValueBool("show_iap_splash", showIapSplash)
        startSplash()
        val next = awaitStarted()!!
        val name = next.component!!.className.substringAfterLast('.')
        // The paywall is described by its TRIGGER extra and any other screen by FROM_SPLASH, read
        // as false when absent, e.g. "MainActivityV1 true".
        return if (name == "FullAccessActivity") "$name ${next.getStringExtra("TRIGGER")}"
        else "$name ${next.getBooleanExtra("FROM_SPLASH", false)}"
    }

    @Test
    fun paywallOnOpensTwoThreeEightTenOnlyWhenShowIapSplashIsSet() {
        // Each paywall open is checked both with and without show_iap_splash, and opens next to
        // them (1, 4, 9, 11) must go home even with it set.
        for (open in listOf(2, 3, 8, 10)) {
            assertEquals("open $open", "FullAccessActivity FROM_SPLASH", routeOnOpen(open, true))
            assertEquals("open $open", "MainActivityV1 true", routeOnOpen(open, false))
        }
        for (open in listOf(1, 4, 9, 11)) {
            assertEquals("open $open", "MainActivityV1 true", routeOnOpen(open, true))
        }
    }

    /**
     * Order matters: the first call is unpaid with onboarding due, the rest run after
     * setPurchased(true), and the last also sets Util.setFeatureTelriVik to "false".
     */
    @Test
    fun purchasedUsersGoStraightHomeAndOnboardingComesFirstWhileDue() {
        // Onboarding is started without a true FROM_SPLASH extra.
        assertEquals("OnboardActivity false", routeOnOpen(2, true, onboardingDue = true))
        AppPurchase.getInstance().setPurchased(true)
        assertEquals("MainActivityV1 true", routeOnOpen(2, true))
        assertEquals("MainActivityV1 true", routeOnOpen(10, true))
        // the cast-to-TV flag off: the older home screen
        Util.setFeatureTelriVik("false")
        assertEquals("MainActivity true", routeOnOpen(3, true))
    }

    @Test
    fun remoteConfigDefaultsComeFromTheXmlAndStoredValuesDecideOffline() {
        startSplash()
        // the fetch cannot succeed offline; Util's stored values stay in force
        Util.setShowLanguageFirstOpen(false)
        awaitStarted()
        val config = FirebaseRemoteConfig.getInstance()
        // With the fetch failed, these getters return the in-app defaults.
        assertEquals("off_pop_up_update", config.getString("update_app"))
        assertEquals("under", config.getString("tuto_native_ad"))
        // Remote config's language_first_open default is true, yet the second start below skips
        // the language screen, so Util's stored false wins.
        assertTrue(config.getBoolean("language_first_open"))
        // a value stored by an earlier run (here: no language first open) decides the next start
        startSplash()
        assertEquals(OnboardActivity::class.java.name, awaitStarted()!!.component!!.className)
    }
}
