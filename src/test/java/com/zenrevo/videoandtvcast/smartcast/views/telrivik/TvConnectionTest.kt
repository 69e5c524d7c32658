/*
 * Drives the telrivik home screen under Robolectric through finding TVs, picking one in the device
 * picker and seeing the connection succeed, fail or end. Each test builds MainNewActivity and
 * feeds it discovered TVs through discoverTvs. It opens the picker by clicking the toolbar cast
 * icon and reads the picker's rows from its RecyclerView after forcing a measure and layout.
 * Connection results arrive off the main thread, so tests wait on Constants.MTV and then idle the
 * main looper before reading views. Constants.MTV is static and read by every screen, so it is
 * cleared after each test.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.connectsdk.discovery.DiscoveryManager
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogConnectToTvStatus
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogDisconnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast.WebCastActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Finding, connecting to and leaving TVs from the telrivik home, with TVs that answer on this machine. */
@RunWith(RobolectricTestRunner::class)
class TvConnectionTest {

    /**
     * Runs after every test so no connected device, and no DiscoveryManager.SETTING system
     * property, carries into the next test's home screen.
     */
    @After
    fun forgetTvs() {
        Constants.MTV = null
        System.clearProperty(DiscoveryManager.SETTING)
    }

    /**
     * setup() takes the activity through create, start, resume and visible before returning it, so
     * every call gives a fresh, fully shown home.
     */
    private fun home() = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()

    /**
     * Opens the picker the way a user does. The looper must be idled before asking for the latest
     * dialog, or the dialog is not yet shown. While a TV is connected the same icon opens the
     * device dialog instead, and this cast would then throw ClassCastException.
     */
    private fun openPicker(home: MainNewActivity): DialogTelriVik {
        home.mDataBinding.toolbarMain.imgMediaCast.performClick()
        idle()
        return ShadowDialog.getLatestDialog() as DialogTelriVik
    }

    /**
     * A dialog's RecyclerView gets no real size under Robolectric, so it has no child rows until
     * measured. Measuring it 1000 px wide and at most 3000 px tall, then laying it out, creates a
     * child view for each row that fits.
     */
    private fun rows(picker: DialogTelriVik): List<View> {
        val list = picker.binding.rvItem
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The titles of the laid-out rows in screen order, so assertions check what the user sees and
     * in which order.
     */
    private fun names(picker: DialogTelriVik) = rows(picker).map { it.findViewById<TextView>(R.id.txtTitle).text.toString() }

    /**
     * Clicks the first row whose title matches exactly; first() throws NoSuchElementException if
     * no row has that name. The idle lets the work the click posts run.
     */
    private fun tap(picker: DialogTelriVik, name: String) {
        rows(picker).first { it.findViewById<TextView>(R.id.txtTitle).text == name }.performClick()
        idle()
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the main looper clock forward by the given time and runs the delayed tasks that fall
     * due in it, such as a dialog closing 2000 ms after connecting.
     */
    private fun later(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The resource id the ImageView's drawable was built from, which tells which cast icon is
     * showing.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * The newest DialogConnectToTvStatus that has been shown; last() throws NoSuchElementException
     * if none was.
     */
    private fun statusDialog() = ShadowDialog.getShownDialogs().filterIsInstance<DialogConnectToTvStatus>().last()

    /**
     * Five TVs are found but three are listed: the DIAL entry and the DLNA entry whose second
     * field is LG are left out, while the DLNA Kitchen entry stays.
     */
    @Test
    fun pickerListsTheTvsFoundInNameOrderWithoutDialOrLgDlnaAndFollowsChanges() {
        LoopbackTv().use { tv ->
            val home = home()
            discoverTvs(
                "Living Room|WebOS TV|${tv.address}|webOS TV",
                "bedroom|Roku 3|${tv.address}|Roku",
                "Stick|Chromecast|${tv.address}|DIAL",
                "LG OLED|LG|${tv.address}|DLNA",
                "Kitchen|Samsung|${tv.address}|DLNA"
            )
            // The picker opens after discovery: the TVs found before it are listed too.
            val picker = openPicker(home)
            // The order ignores case: "bedroom" comes before "Kitchen", whereas a case-sensitive
            // sort would put "Kitchen" and "Living Room" first.
            assertEquals(listOf("bedroom", "Kitchen", "Living Room"), names(picker))
            assertEquals(View.VISIBLE, picker.binding.rvItem.visibility)
            assertEquals("Wi-Fi connected", picker.binding.txtStatusWifi.text.toString())

            // A second discovery round while the picker is still open: Kitchen must disappear and
            // "Bedroom TV" must replace "bedroom", without reopening the picker.
            discoverTvs("Living Room|WebOS TV|${tv.address}|webOS TV", "Bedroom TV|Roku 3|${tv.address}|Roku")
            idle()
            assertEquals(listOf("Bedroom TV", "Living Room"), names(picker))

            // With no TVs found, the list hides and the searching view shows in its place.
            discoverTvs()
            idle()
            assertEquals(View.GONE, picker.binding.rvItem.visibility)
            assertEquals(View.VISIBLE, picker.binding.llSearchDevice.visibility)
        }
    }

    /**
     * A null active network makes the ConnectivityManager shadow report no connection, and the
     * picker's Wi-Fi label must show that.
     */
    @Test
    fun pickerShowsWifiDisconnectedWithoutANetwork() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val picker = openPicker(home())
        assertEquals("Wi-Fi disconnected", picker.binding.txtStatusWifi.text.toString())
    }

    /**
     * On a successful connection, the status dialog, the toast, the toolbar icon and the picker
     * closing are all checked. Constants.MTV, mtv and mTV must all be the very same device object.
     */
    @Test
    fun connectingShowsProgressThenConnectedAndEveryScreenSeesTheSameTv() {
        LoopbackTv().use { tv ->
            val home = home()
            discoverTvs("Living Room|WebOS TV|${tv.address}|webOS TV")
            val picker = openPicker(home)
            tap(picker, "Living Room")
            val status = statusDialog()
            assertTrue(status.isShowing)

            // The TV answers on its own threads, so the test waits for a connected device and then
            // idles so the UI callbacks posted to the main thread run.
            waitUntil("the TV to answer") { Constants.MTV?.isConnected == true }
            idle()
            assertEquals(View.VISIBLE, status.binding.root.findViewById<View>(R.id.llConnectionSuccessfully).visibility)
            assertEquals("Connected", ShadowToast.getTextOfLatestToast())
            assertEquals(R.drawable.ic_media_cast_connect, icon(home.mDataBinding.toolbarMain.imgMediaCast))
            assertFalse(picker.isShowing)
            assertSame(Constants.MTV, Constants.mtv)
            assertSame(Constants.MTV, Constants.mTV)

            // The success view must close within 2 s.
            later(2_000)
            assertFalse(status.isShowing)
            // The 30 s limit of the attempt is over once it succeeded.
            later(30_000)
            // Even after a further 30 s, no error view shows and the device is still connected.
            assertEquals(View.GONE, status.binding.root.findViewById<View>(R.id.clConnectError).visibility)
            assertTrue(Constants.MTV!!.isConnected)
        }
    }

    /**
     * Nothing answers at the given address, so the attempt ends with Constants.MTV null. The
     * status dialog then names the TV in its error text, and the toolbar keeps the unconnected
     * icon.
     */
    @Test
    fun aTvThatCannotBeReachedShowsFailed() {
        val home = home()
        discoverTvs("bedroom|Roku 3|${unreachableAddress()}|Roku")
        tap(openPicker(home), "bedroom")
        val status = statusDialog()
        waitUntil("the attempt to fail") { Constants.MTV == null }
        idle()
        assertEquals(View.VISIBLE, status.binding.root.findViewById<View>(R.id.clConnectError).visibility)
        assertEquals("Unable to connect to bedroom", status.binding.root.findViewById<TextView>(R.id.txtContentConnectionStatus).text.toString())
        assertEquals("Failed", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_carbon_media_cast, icon(home.mDataBinding.toolbarMain.imgMediaCast))
    }

    /**
     * Once a TV is connected, the toolbar icon opens a device dialog in place of the picker. That
     * dialog shows the first discovery field as its title and the fourth as the device name.
     */
    @Test
    fun theDeviceDialogDisconnectsTheTv() {
        LoopbackTv().use { tv ->
            val home = home()
            discoverTvs("Living Room|WebOS TV|${tv.address}|webOS TV")
            tap(openPicker(home), "Living Room")
            waitUntil("the TV to answer") { Constants.MTV?.isConnected == true }
            idle()
            // Kept so the test can check that the device itself is disconnected, not only that
            // Constants.MTV was cleared.
            val device = Constants.MTV!!

            home.mDataBinding.toolbarMain.imgMediaCast.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("Living Room", dialog.findViewById<TextView>(R.id.txtTitleDevice).text.toString())
            assertEquals("webOS TV", dialog.findViewById<TextView>(R.id.txtDeviceName).text.toString())
            dialog.findViewById<View>(R.id.txtDisconnect).performClick()
            idle()
            assertNull(Constants.MTV)
            assertFalse(device.isConnected)
            assertEquals(R.drawable.ic_carbon_media_cast, icon(home.mDataBinding.toolbarMain.imgMediaCast))
        }
    }

    /**
     * Connects from home, then disconnects from WebCastActivity. Both screens' icons must change
     * back, since both show the shared connection.
     */
    @Test
    fun newUserFindsBothTvsConnectsOneSeesItOnAnotherScreenAndDisconnectsThere() {
        LoopbackTv().use { living ->
            LoopbackTv().use { bedroom ->
                val home = home()
                discoverTvs("Living Room|WebOS TV|${living.address}|webOS TV", "Bedroom|Roku 3|${bedroom.address}|Roku")
                val picker = openPicker(home)
                assertEquals(listOf("Bedroom", "Living Room"), names(picker))
                tap(picker, "Bedroom")
                waitUntil("the TV to answer") { Constants.MTV?.isConnected == true }
                idle()
                assertEquals("Bedroom", Constants.MTV!!.friendlyName)

                home.mDataBinding.layoutContent.relayWebCast.performClick()
                // Builds the web-cast screen from the intent home actually started, so the test
                // follows the app's own navigation.
                val webCast = Robolectric.buildActivity(WebCastActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
                assertEquals(R.drawable.ic_cast_connect, icon(webCast.mDataBinding.toolbarWebCast.imgCast))

                webCast.mDataBinding.toolbarWebCast.imgCast.performClick()
                idle()
                val disconnect = ShadowDialog.getLatestDialog() as DialogDisconnectTV
                disconnect.findViewById<View>(R.id.tv_disconnect).performClick()
                idle()
                assertNull(Constants.MTV)
                assertEquals(R.drawable.ic_cast_disconnect, icon(webCast.mDataBinding.toolbarWebCast.imgCast))
                // The home screen hears the TV go too.
                assertEquals(R.drawable.ic_carbon_media_cast, icon(home.mDataBinding.toolbarMain.imgMediaCast))
            }
        }
    }

    /**
     * After Bedroom is inserted above Living Room, tapping the Living Room row must still connect
     * Living Room and not whatever TV that position held earlier.
     */
    @Test
    fun aTvFoundWhileThePickerIsOpenGoesAboveAndEachRowStillConnectsItsOwnTv() {
        LoopbackTv().use { living ->
            LoopbackTv().use { bedroom ->
                val home = home()
                discoverTvs("Living Room|WebOS TV|${living.address}|webOS TV")
                val picker = openPicker(home)
                assertEquals(listOf("Living Room"), names(picker))
                discoverTvs("Living Room|WebOS TV|${living.address}|webOS TV", "Bedroom|Roku 3|${bedroom.address}|Roku")
                idle()
                assertEquals(listOf("Bedroom", "Living Room"), names(picker))
                tap(picker, "Living Room")
                waitUntil("the TV to answer") { Constants.MTV?.isConnected == true }
                assertEquals("Living Room", Constants.MTV!!.friendlyName)
            }
        }
    }

    /**
     * Tapping a second TV while the first is connected must leave the second as Constants.MTV and
     * the first disconnected.
     */
    @Test
    fun pickingASecondTvWhileOneIsHeldKeepsTheSecond() {
        LoopbackTv().use { living ->
            LoopbackTv().use { bedroom ->
                val home = home()
                discoverTvs("Living Room|WebOS TV|${living.address}|webOS TV", "Bedroom|Roku 3|${bedroom.address}|Roku")
                val picker = openPicker(home)
                tap(picker, "Living Room")
                // The feedback way out of the picker brings it back, whatever the connection.
                picker.binding.view1.performClick()
                waitUntil("the TV to answer") { Constants.MTV?.isConnected == true }
                val first = Constants.MTV!!
                // tv_not_now closes the dialog the feedback click opened; the picker must still be
                // showing so the second row can be tapped.
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_not_now).performClick()
                assertTrue(picker.isShowing)

                tap(picker, "Bedroom")
                // Waiting on isConnected alone would already pass for the first TV, so the name is
                // checked as well.
                waitUntil("the second TV to answer") { Constants.MTV?.friendlyName == "Bedroom" && Constants.MTV!!.isConnected }
                idle()
                assertEquals("Bedroom", Constants.MTV?.friendlyName)
                assertFalse(first.isConnected)
            }
        }
    }
}
