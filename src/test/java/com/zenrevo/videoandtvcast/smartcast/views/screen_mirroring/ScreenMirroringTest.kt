/*
 * Robolectric tests for the mirroring hub reached from MainActivityV1, covering browser mirroring
 * over real loopback sockets and the smart-TV cast entry. openHub taps home's select-TV button
 * until a ZenreVoActivity intent is started, then builds that activity. A test first writes a free
 * port to the preference with usePort, then startBrowserMirroring starts the server and reads the
 * port back from the address shown. httpGet plays the browser on a raw socket, and
 * awaitCapturePermissionRequest waits for the screen-capture intent, which the test answers with
 * receiveResult. waitUntil alternates idling the main looper and sleeping until its condition
 * holds, or fails after 10 s.
 */
package com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.zenrevo.videoandtvcast.smartcast.MainActivityV1
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.tapCentre
import java.io.InputStream
import java.net.ServerSocket
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenMirroringTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every socket httpGet opens is kept here and closed after the test, so a viewer left open
     * cannot keep a server streaming into the next test.
     */
    private val sockets = mutableListOf<Socket>()

    @After
    fun tearDown() {
        sockets.forEach { it.close() }
    }

    /** Home's select-TV button, as a user who hasn't paid: with no reward ad to show it lets them through after a few taps. */
    private fun openHub(): Activity {
        val home = Robolectric.buildActivity(MainActivityV1::class.java).setup().get()
        idle()
        var hub: Intent? = null
        // Up to five taps. After each tap, every started intent is drained until a ZenreVoActivity
        // intent appears; if none has appeared after five taps, hub!! throws.
        for (tap in 1..5) {
            home.click(R.id.imgSelectTv)
            // generateSequence keeps calling nextStartedActivity and stops at its first null, so
            // intents ahead of the match are consumed and discarded.
            hub = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == ZenreVoActivity::class.java.name }
            if (hub != null) break
        }
        // The hub is built from the intent home actually started, so it gets the same extras home
        // sent.
        val activity = Robolectric.buildActivity(ZenreVoActivity::class.java, hub!!).setup().get()
        idle()
        return activity
    }

    private fun idle() {
        ShadowLooper.idleMainLooper()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // The deadline is wall-clock time, because the server and capture work run on real
        // threads; the condition is checked after every idle, and check throws with the awaited
        // step named.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Reads the current destination id from the primary NavHostFragment; the cast throws if the
     * primary navigation fragment is something else.
     */
    private fun Activity.destination(): Int? =
        (supportFragmentManager().primaryNavigationFragment as NavHostFragment).navController.currentDestination?.id

    /**
     * The cast means these helpers work only on the hub activity.
     */
    private fun Activity.supportFragmentManager() = (this as ZenreVoActivity).supportFragmentManager

    private fun Activity.click(id: Int) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here rather than passing silently.
        assertTrue(findViewById<View>(id)!!.performClick())
        idle()
    }

    private fun Activity.included(layout: Int): View = findViewById<View>(layout)!!

    private fun Activity.shownAddress(): String =
        included(R.id.layoutBrowserMirroringStarted).findViewById<TextView>(R.id.txtIpAddress)!!.text.toString()

    private fun usePort(port: Int) {
        // commit writes synchronously, so the port is stored before the server reads it when
        // mirroring starts.
        app.getSharedPreferences("screenstream_mjpeg", Context.MODE_PRIVATE).edit().putInt("server_port", port).commit()
    }

    /**
     * The system picks a free port, and the socket is closed at once; the port is free at that
     * moment but not reserved.
     */
    private fun freePort(): Int = ServerSocket(0).use { it.localPort }

    private fun httpGet(port: Int, path: String): Socket =
        Socket("127.0.0.1", port).also {
            sockets += it
            it.soTimeout = 10_000
            // A minimal HTTP/1.1 request; the 10 s read timeout makes a silent server fail the
            // read instead of hanging the test.
            it.getOutputStream().write("GET $path HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n".toByteArray())
        }

    private fun InputStream.readHead(): String {
        val head = StringBuilder()
        // Reads one byte at a time until the blank line that ends the headers, turning each byte
        // into a char; if the stream ends first, check fails and shows what was read.
        while (!head.endsWith("\r\n\r\n")) head.append(read().also { check(it >= 0) { "closed after: $head" } }.toChar())
        return head.toString()
    }

    @Test
    fun hubOpensBrowserMirroringAndSmartTv() {
        val activity = openHub()
        assertEquals(R.id.zenreVoFragment, activity.destination())

        tapCentre(activity.findViewById(R.id.txtBrowserMirroring))
        assertEquals(R.id.browserMirroringFragment, activity.destination())
        assertTrue(activity.included(R.id.layoutBrowserMirroringReady).isShown)
        activity.click(R.id.imgBack)
        assertEquals(R.id.zenreVoFragment, activity.destination())

        tapCentre(activity.findViewById(R.id.txtSmartTV))
        assertEquals(R.id.smartTVFragment, activity.destination())
        activity.click(R.id.imgBack)
        assertEquals(R.id.zenreVoFragment, activity.destination())

        // Back from the hub's start destination finishes the activity.
        activity.click(R.id.imgBack)
        assertTrue(activity.isFinishing)
    }

    /** Opens browser mirroring, taps Start and returns the port of the address shown. */
    private fun Activity.startBrowserMirroring(): Int {
        click(R.id.clBrowserMirroring)
        click(R.id.txtStartMirroring)
        waitUntil("the address") { Regex("http://.+:\\d+").matches(shownAddress()) }
        assertTrue(included(R.id.layoutBrowserMirroringStarted).isShown)
        return shownAddress().substringAfterLast(':').toInt()
    }

    private fun Activity.awaitCapturePermissionRequest(): ShadowActivity.IntentForResult {
        var request: ShadowActivity.IntentForResult? = null
        // A fresh capture intent serves only as the reference; filterEquals compares action, data,
        // type, component and categories, not extras.
        val capture = app.getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent()
        waitUntil("the capture permission request") {
            // Each poll drains the queue of activities started for a result; requests that don't
            // match are dropped.
            request = generateSequence { shadowOf(this).nextStartedActivityForResult }
                .firstOrNull { it.intent.filterEquals(capture) }
            request != null
        }
        return request!!
    }

    /** Reads one part of the MJPEG stream and returns its image. */
    private fun InputStream.readFrame(): ByteArray {
        val partHead = readHead()
        // Each part's header must declare a JPEG, and its Content-Length gives the exact number of
        // image bytes that follow.
        assertTrue(partHead, partHead.contains("Content-Type: image/jpeg"))
        val length = Regex("Content-Length: (\\d+)").find(partHead)!!.groupValues[1].toInt()
        // A single read may return fewer bytes than asked, so reading continues until length bytes
        // are in.
        return ByteArray(length).also { var read = 0; while (read < length) read += read(it, read, length - read) }
    }

    @Test
    fun browserMirroringStreamsToABrowserOnceCaptureIsGranted() {
        // Each test gets a port that was just free, so a server left over from another test cannot
        // collide with it.
        usePort(freePort())
        val activity = openHub()
        val port = activity.startBrowserMirroring()

        // A browser opens the address: the page shows the stream, and the stream's viewer makes the screen
        // ask for the capture permission.
        val page = httpGet(port, "/").getInputStream().readBytes().decodeToString()
        // readBytes reads until the server closes the connection, so this also checks that the
        // page response ends.
        assertTrue(page, page.startsWith("HTTP/1.1 200") && page.contains("<img"))
        val viewer = httpGet(port, "/stream.mjpeg")
        val request = activity.awaitCapturePermissionRequest()
        // The stream's header is read only after the request is seen; its multipart type lets
        // frames follow one another on the same response.
        val head = viewer.getInputStream().readHead()
        assertTrue(head, head.contains("multipart/x-mixed-replace"))

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        waitUntil("the connected state") { activity.included(R.id.layoutBrowserMirroringConnected).isShown }
        val jpeg = viewer.getInputStream().readFrame()
        // Every JPEG starts with the bytes 0xFF 0xD8 (the start-of-image marker), so checking them
        // shows that a real frame arrived once capture was granted.
        assertEquals(0xFF, jpeg[0].toInt() and 0xFF)
        assertEquals(0xD8, jpeg[1].toInt() and 0xFF)

        // Stop takes the screen back to the ready layout, where Start is offered again.
        activity.click(R.id.txtStopMirroring)
        assertTrue(activity.included(R.id.layoutBrowserMirroringReady).isShown)
    }

    @Test
    fun notificationStopEndsTheStreamWhileABrowserWatches() {
        usePort(freePort())
        val activity = openHub()
        val viewer = httpGet(activity.startBrowserMirroring(), "/stream.mjpeg")
        shadowOf(activity).receiveResult(activity.awaitCapturePermissionRequest().intent, Activity.RESULT_OK, Intent())
        waitUntil("the connected state") { activity.included(R.id.layoutBrowserMirroringConnected).isShown }
        // single() asserts exactly one notification with exactly one action, and that action's
        // PendingIntent is sent as a tap on it would.
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            .actions.single().actionIntent.send()
        idle()
        // The viewer's stream ends (a restarted stream would keep sending frames).
        viewer.getInputStream().let { while (it.read() >= 0) Unit }
        // After the stream ends, the screen drops from connected back to started, so the server is
        // still shown as running.
        waitUntil("the started state") { activity.included(R.id.layoutBrowserMirroringStarted).isShown }
    }

    @Test
    fun deniedCaptureReturnsToReadyAndStartAsksAgain() {
        usePort(freePort())
        val activity = openHub()
        val port = activity.startBrowserMirroring()
        httpGet(port, "/stream.mjpeg")
        val request = activity.awaitCapturePermissionRequest()

        // A cancelled result carries no data, as when the user declines the capture prompt.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(activity.included(R.id.layoutBrowserMirroringReady).isShown)

        // The browser still waits: Start, tapped a moment later, asks for the permission again.
        Thread.sleep(500)
        idle()
        activity.click(R.id.txtStartMirroring)
        activity.awaitCapturePermissionRequest()
    }

    @Test
    fun captureThatCannotStartShowsTheFailureDialogThenReady() {
        // With activity checking on, starting an intent that no activity resolves throws; here
        // that is the capture intent, so capture cannot start and the failure dialog must appear.
        shadowOf(app).checkActivities(true)
        usePort(freePort())
        val activity = openHub()
        httpGet(activity.startBrowserMirroring(), "/stream.mjpeg")
        waitUntil("the failure dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }

        // Dismissing the failure dialog must leave the screen in the ready state.
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertTrue(activity.included(R.id.layoutBrowserMirroringReady).isShown)
    }

    @Test
    fun leavingTheScreenStopsTheServerUnlessABrowserWatches() {
        usePort(freePort())
        val activity = openHub()
        val port = activity.startBrowserMirroring()
        // With no viewer connected, leaving the screen stops the server; the test polls until a
        // new connection is refused.
        activity.click(R.id.imgBack)
        waitUntil("the server to close") { runCatching { Socket("127.0.0.1", port).close() }.isFailure }

        // Mirroring is started again, this time with a viewer connected before leaving.
        val watchedPort = activity.startBrowserMirroring()
        val viewer = httpGet(watchedPort, "/stream.mjpeg")
        shadowOf(activity).receiveResult(activity.awaitCapturePermissionRequest().intent, Activity.RESULT_OK, Intent())
        waitUntil("the connected state") { activity.included(R.id.layoutBrowserMirroringConnected).isShown }
        // Leaving while a browser watches must keep the stream going: frames are read for one
        // second, and a closed stream or a read timeout inside readFrame fails the test.
        activity.click(R.id.imgBack)
        val input = viewer.getInputStream().apply { readHead() }
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) input.readFrame()
    }

    @Test
    fun portInUseMovesToAnotherPort() {
        // Keeps a port bound for the whole test, so the preference points at a port that is in
        // use; finally releases it.
        val taken = ServerSocket(0)
        try {
            usePort(taken.localPort)
            val activity = openHub()
            activity.click(R.id.clBrowserMirroring)
            activity.click(R.id.txtStartMirroring)

            // Until the server is up, the shown text may not end in a number, so the wait requires
            // a port that parses and differs from the taken one.
            waitUntil("an address on another port") {
                activity.shownAddress().substringAfterLast(':').toIntOrNull()?.let { it != taken.localPort } == true
            }
            val port = activity.shownAddress().substringAfterLast(':').toInt()
            assertNotEquals(taken.localPort, port)
            val page = httpGet(port, "/").getInputStream().readBytes().decodeToString()
            assertTrue(page, page.startsWith("HTTP/1.1 200"))
        } finally {
            taken.close()
        }
    }

    @Test
    fun smartTvStartOpensTheCastSettings() {
        val activity = openHub()
        activity.click(R.id.clSmartTV)
        activity.click(R.id.txtStart)
        // Start on the smart-TV page opens the system cast settings by action.
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun smartTvWithoutAnyCastScreenSaysNotSupported() {
        // With activity checking on, the cast settings intent resolves to nothing, so the screen
        // shows the device_not_supported toast instead.
        shadowOf(app).checkActivities(true)
        val activity = openHub()
        activity.click(R.id.clSmartTV)
        activity.click(R.id.txtStart)
        assertEquals(app.getString(R.string.device_not_supported), ShadowToast.getTextOfLatestToast())
    }
}
