/*
 * Opens each screen the start leads to directly with Robolectric and acts on it as a user would.
 * Taps go through the shared tap helper, started intents are read with nextStarted, and views are
 * found by id or through the screen's private binding field, read by reflection. Network state is
 * set with online(), purchase state through AppPurchase and reset in @After. The reminder test
 * reads WorkManager's own database and builds WorkerParameters by hand, so MyWorker.doWork runs
 * directly on the test thread.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.app.NotificationManager
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.ads.control.billing.AppPurchase
import com.ads.control.billing.setPurchased
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.databinding.ActivityFullAccessV1Binding
import com.zenrevo.videoandtvcast.databinding.ActivitySettingBinding
import com.zenrevo.videoandtvcast.databinding.ActivityTutorialBinding
import com.zenrevo.videoandtvcast.databinding.LayoutRateAppBinding
import com.zenrevo.videoandtvcast.smartcast.language.LanguageFirstOpenAppActivity
import com.zenrevo.videoandtvcast.smartcast.reminder.MyWorker
import com.zenrevo.videoandtvcast.smartcast.subs_dialog.failuredialog.FailureSubDialog
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.rate.RateAppView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The screens the start leads to, each doing its job as a new user would. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {

    @After
    fun unpaid() = AppPurchase.getInstance().setPurchased(false)

    private fun className(intent: Intent?) = intent!!.component!!.className.substringAfterLast('.')

    /**
     * Reads the private field named binding by reflection; a screen without it throws
     * NoSuchFieldException, and a wrong B fails the cast with ClassCastException.
     */
    private inline fun <reified B> binding(activity: AppCompatActivity): B =
        activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as B

    @Test
    fun onboardingThreePagesThenWifiScreenThenHome() {
        val page1 = open<OnboardActivity>()
        tap(page1.findViewById(R.id.txtNextTutorial))
        val page2 = open<Onboard2Activity>(nextStarted()!!)
        tap(page2.findViewById(R.id.txtNextTutorial))
        val page3 = open<Onboard3Activity>(nextStarted()!!)
        assertEquals(page3.getString(R.string.get_started), page3.findViewById<android.widget.TextView>(R.id.txtNextTutorial).text)
        tap(page3.findViewById(R.id.txtNextTutorial))
        val toWifi = nextStarted()!!
        assertEquals("ScreenSearchActivity", className(toWifi))
        // A bit test, so other flags may be set alongside FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(toWifi.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(page3.isFinishing)

        // Wi-Fi screen: off-line first, on-line after coming back from the Wi-Fi settings
        online(false)
        // Built from the captured intent, so the screen gets the same flags and extras the
        // onboarding sent.
        val controller = Robolectric.buildActivity(ScreenSearchActivity::class.java, toWifi).setup()
        val search = controller.get()
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.viewWifiNoConnected).visibility)
        tap(search.findViewById(R.id.tvConnect))
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted()!!.action)
        online(true)
        // The lifecycle walk stands for the return from Wi-Fi settings; the screen re-checks
        // connectivity on the way and swaps viewWifiNoConnected for viewWifiConnected.
        controller.pause().stop().restart().start().resume()
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.viewWifiConnected).visibility)
        assertEquals(View.GONE, search.findViewById<View>(R.id.viewWifiNoConnected).visibility)
        tap(search.findViewById(R.id.llNext))
        assertEquals("MainActivityV1", className(nextStarted()))
        assertTrue(search.isFinishing)
    }

    @Test
    fun oldHomeOpensSystemCastSettingsAndBackAsksForARating() {
        val home = open<MainActivity>()
        shadowOf(app()).clearNextStartedActivities() // its storage/camera permission request
        // Keeps the first tap below from being dropped by the 500 ms guard.
        pastTapInterval()
        tap(home.findViewById(R.id.imgSelectTv))
        assertEquals(Settings.ACTION_CAST_SETTINGS, nextStarted()!!.action)
        assertTrue(App.getInstance()!!.isCasted)
        // Selecting a TV also leaves Wi-Fi enabled on the shadow WifiManager.
        assertTrue(app().getSystemService(WifiManager::class.java).isWifiEnabled)

        // Back before any rating shows the rate dialog; five stars and Rate store the rating
        home.onBackPressed()
        assertEquals(2, Util.getCoutBackPress())
        val dialog = ShadowDialog.getLatestDialog() as RateAppView
        // The dialog's view binding is read by reflection like the activities'; child 1 of
        // ratingBar is the second star and child 4 the fifth.
        val rate = dialog.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as LayoutRateAppBinding
        // Rate is disabled before any star is tapped.
        assertFalse(rate.btnRateApp.isEnabled)
        tap(rate.ratingBar.getChildAt(1))
        assertEquals(home.getString(R.string.rate_oh_no), rate.tvFeel.text)
        tap(rate.ratingBar.getChildAt(4))
        assertEquals(home.getString(R.string.rate_like), rate.tvFeel.text)
        tap(rate.btnRateApp)
        assertTrue(Util.isRatingSuccess)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun settingsOpenLanguageShareRateAndPolicy() {
        val setting = open<SettingActivity>()
        val views = binding<ActivitySettingBinding>(setting)
        // llCancelSubs is hidden for an unpaid user.
        assertEquals(View.GONE, views.llCancelSubs.visibility)
        tap(views.llShare)
        val share = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the share intent in EXTRA_INTENT; its text must end with details?id=
        // and this package's name.
        val text = (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith("details?id=" + setting.packageName))
        tap(views.llPolicy)
        assertEquals(Intent.ACTION_VIEW, nextStarted()!!.action)
        tap(views.btnRateApp)
        assertTrue(ShadowDialog.getLatestDialog() is RateAppView)
        tap(views.llLanguage)
        assertEquals("LanguageActivity", className(nextStarted()))
        assertTrue(setting.isFinishing)

        // subscribed: the cancel-subscription row appears
        AppPurchase.getInstance().setPurchased(true)
        // A freshly built settings screen is used so it reads the purchased flag set just above.
        assertEquals(View.VISIBLE, binding<ActivitySettingBinding>(open<SettingActivity>()).llCancelSubs.visibility)
    }

    @Test
    fun languageScreenStoresThePickAndRestartsHome() {
        // The default Locale starts as pt, so "en" afterwards can only come from the pick.
        Locale.setDefault(Locale("pt"))
        val screen = open<LanguageActivity>()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listLanguage)
        assertEquals(7, list.adapter!!.itemCount)
        tap(screen.window.decorView.withText("English"))
        assertEquals("en", Util.getCurrentCodeLanguage())
        val home = nextStarted()!!
        assertEquals("MainActivityV1", className(home))
        // assertEquals on the whole flags value allows exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tutorialPagesAndSubscribeIcon() {
        // Set before opening, so the screen starts online.
        online(true)
        val tutorial = open<TutorialActivity>()
        val views = binding<ActivityTutorialBinding>(tutorial)
        assertEquals(3, views.vpTutorial.adapter!!.count)
        // The pager has indexes 0 to 2: two Next taps reach 2 and a third leaves it at 2, so Next
        // stops at the last page; Previous then goes back to 1.
        tap(views.txtNextTutorial)
        tap(views.txtNextTutorial)
        assertEquals(2, views.vpTutorial.currentItem)
        tap(views.txtNextTutorial)
        assertEquals(2, views.vpTutorial.currentItem)
        tap(views.btnPreviousTutorial)
        assertEquals(1, views.vpTutorial.currentItem)
        // the shared ad slot below the pager ("under") is hidden when no ad loads
        assertEquals(View.INVISIBLE, views.frNativeAdsActivity.visibility)
        // no store prices: subscribing explains that billing is unavailable
        tap(views.icSubs)
        assertTrue(tutorial.supportFragmentManager.fragments.any { it is FailureSubDialog })
        assertNull(nextStarted())
        AppPurchase.getInstance().setPurchased(true)
        // A newly opened tutorial hides icSubs once purchased.
        assertEquals(View.GONE, binding<ActivityTutorialBinding>(open<TutorialActivity>()).icSubs.visibility)
    }

    @Test
    fun paywallFromSplashFailsToBuyUnpaidAndGoesHomeOnBack() {
        val paywall = open<FullAccessActivity>(Intent(app(), FullAccessActivity::class.java).putExtra("TRIGGER", "FROM_SPLASH"))
        val views = binding<ActivityFullAccessV1Binding>(paywall)
        // Neither option buys or closes the screen without a store, so isFullAccessed stays false.
        tap(views.llYear)
        tap(views.llLifetime)
        assertFalse(paywall.isFinishing)
        assertFalse(FullAccessActivity.isFullAccessed().value!!)
        // Close on an unpaid paywall shows the failure dialog; back then starts MainActivityV1 and
        // finishes the paywall.
        tap(views.icClose)
        assertTrue(paywall.supportFragmentManager.fragments.any { it is FailureSubDialog })
        paywall.onBackPressed()
        assertEquals("MainActivityV1", className(nextStarted()))
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun homeSchedulesTheDailyReminderWhichOpensHome() {
        open<MainActivity>()
        // Opening MainActivity must enqueue exactly one REMINDER_USE_APP work item; get() blocks
        // on the returned future.
        val work = WorkManager.getInstance(app()).getWorkInfosByTag("REMINDER_USE_APP").get()
        assertEquals(1, work.size)
        val wm = WorkManagerImpl.getInstance(app())
        var delay = 0L
        // The WorkSpec is read on a separate thread that is joined before the assertion, so delay
        // holds the read value; it must equal 24 hours, 86,400,000 ms.
        thread { delay = wm.workDatabase.workSpecDao().getWorkSpec(work[0].id.toString())!!.initialDelay }.join()
        assertEquals(TimeUnit.HOURS.toMillis(24), delay)

        // Built from the running WorkManagerImpl's executors, worker factory and database-backed
        // updaters, with a fresh id, empty input and no tags, so MyWorker can be made outside
        // WorkManager.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
        )
        MyWorker(app(), params).doWork()
        // single() fails unless doWork posted exactly one notification; its content intent must
        // lead to MainActivityV1.
        val notification = shadowOf(app().getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Let's open app to cast", shadowOf(notification).contentText)
        assertEquals("MainActivityV1", className(shadowOf(notification.contentIntent).savedIntent))
    }

    @Test
    fun firstOpenLanguagePickerStoresTheLanguageAndOpensTheTutorial() {
        val screen = open<LanguageFirstOpenAppActivity>()
        // The label is looked up from the string resource, so the tap finds it whatever language
        // the resource holds.
        tap(screen.window.decorView.withText(screen.getString(R.string.Korean)))
        tap(screen.findViewById(R.id.imgDone))
        assertEquals("ko", Util.getCurrentCodeLanguage())
        assertFalse(Util.LFORequestRepeat)
        assertEquals("TutorialActivity", className(nextStarted()))
        assertTrue(screen.isFinishing)
    }
}
