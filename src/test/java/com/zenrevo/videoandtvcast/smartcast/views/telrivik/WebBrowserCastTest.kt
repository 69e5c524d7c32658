/*
 * Follows the way from an empty device picker to casting through the TV's web browser. The
 * picker's link opens CastWebBrowserActivity, which shows an http address made of the phone's
 * local IP and port 54613. That screen then opens CastWebBrowserSuccessfullyActivity, whose
 * options lead to WebCastActivity or MainActivityV1. Each next screen is built from the intent the
 * previous one started, and delays are driven by moving the main looper clock. The home controller
 * is destroyed at the end.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik

import android.os.Looper
import android.view.View
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser.CastWebBrowserActivity
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyActivity
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.smartcast.MainActivityV1
import com.zenrevo.videoandtvcast.smartcast.tapCentre
import com.zenrevo.videoandtvcast.smartcast.withText
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogDisconnectWebBrowserCast
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast.WebCastActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Casting through the TV's own browser when no TV is found: the address to open, then where to go on. */
@RunWith(RobolectricTestRunner::class)
class WebBrowserCastTest {

    /**
     * Moves the main looper clock forward and runs the tasks that fall due; later(0) only runs
     * what is already queued.
     */
    private fun later(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun noTvFoundLeadsToTheAddressThenTheSuccessScreenAndItsWaysOn() {
        val screen = Robolectric.buildActivity(MainNewActivity::class.java).setup()
        val home = screen.get()
        home.mDataBinding.toolbarMain.imgMediaCast.performClick()
        later(0)
        val picker = ShadowDialog.getLatestDialog() as DialogTelriVik
        assertEquals(View.VISIBLE, picker.binding.llSearchDevice.visibility)
        tapCentre(picker.window!!.decorView.withText("No TV found? Cast through the TV's web browser"))
        val started = shadowOf(home).nextStartedActivity
        assertEquals(CastWebBrowserActivity::class.java.name, started.component?.className)

        val address = Robolectric.buildActivity(CastWebBrowserActivity::class.java, started).setup().get()
        assertEquals("Web Browser Cast", address.mDataBinding.header.tvToolbar.text.toString())
        // The expected text uses the same Constants.getLocalIpStr call as the screen, so the check
        // holds whatever IP the machine has; only port 54613 is fixed.
        assertEquals("http://${Constants.getLocalIpStr(address)}:54613", address.mDataBinding.tvHttp.text.toString())

        // Back holds the success screen back while the leave/stay dialog is up; staying starts the wait again.
        address.mDataBinding.header.imgBack.performClick()
        // 6 s is enough for the success screen to open once the wait runs, as the second jump
        // shows, yet nothing may start while the dialog is up.
        later(6_000)
        assertNull(shadowOf(address).nextStartedActivity)
        val leaveOrStay = ShadowDialog.getLatestDialog() as DialogDisconnectWebBrowserCast
        // tv_cancel must close the dialog and, as the next jump shows, start the wait again.
        leaveOrStay.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(leaveOrStay.isShowing)
        later(6_000)
        val success = shadowOf(address).nextStartedActivity
        assertEquals(CastWebBrowserSuccessfullyActivity::class.java.name, success.component?.className)

        val done = Robolectric.buildActivity(CastWebBrowserSuccessfullyActivity::class.java, success).setup().get()
        assertEquals("Web browser cast", done.mDataBinding.header.tvToolbar.text.toString())
        // Each option starts its own screen. nextStartedActivity removes the intent it returns, so
        // each check sees only the newest start.
        tapCentre(done.window.decorView.withText("Cast videos from the web"))
        assertEquals(WebCastActivity::class.java.name, shadowOf(done).nextStartedActivity.component?.className)
        tapCentre(done.window.decorView.withText("Cast photos, videos and music from this phone"))
        assertEquals(MainActivityV1::class.java.name, shadowOf(done).nextStartedActivity.component?.className)
        // Going back from the success screen asks again, and confirming with tv_disconnect sends
        // the user to MainActivityV1.
        done.mDataBinding.header.imgBack.performClick()
        (ShadowDialog.getLatestDialog() as DialogDisconnectWebBrowserCast).findViewById<View>(R.id.tv_disconnect).performClick()
        assertEquals(MainActivityV1::class.java.name, shadowOf(done).nextStartedActivity.component?.className)
        // Leaving home frees the cast port the address screen's server held.
        screen.pause().stop().destroy()
    }
}
