package com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.SharePreferencesManager
import com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.browser_mirroring.notification.di.getNotificationBrowserMirroringKoinModule
import info.dvkr.screenstream.di.getScreenStreamKoinModule
import java.io.InputStream
import java.net.ServerSocket
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenMirroringTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sockets = mutableListOf<Socket>()

    @Before
    fun setUp() {
        // What App.onCreate does for these screens, while App is not in the build.
        if (GlobalContext.getOrNull() == null) {
            SharePreferencesManager.initializeInstance(app)
            startKoin {
                allowOverride(false)
                androidContext(app)
                modules(getNotificationBrowserMirroringKoinModule() + getScreenStreamKoinModule())
            }
        }
    }

    @After
    fun tearDown() {
        sockets.forEach { it.close() }
        stopKoin()
    }

    private fun openHub(): Activity {
        val activity = Robolectric.buildActivity(ZenreVoActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun idle() {
        ShadowLooper.idleMainLooper()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun Activity.destination(): Int? =
        (supportFragmentManager().primaryNavigationFragment as NavHostFragment).navController.currentDestination?.id

    private fun Activity.supportFragmentManager() = (this as ZenreVoActivity).supportFragmentManager

    private fun Activity.click(id: Int) {
        assertTrue(findViewById<View>(id)!!.performClick())
        idle()
    }

    private fun Activity.included(layout: Int): View = findViewById<View>(layout)!!

    private fun Activity.shownAddress(): String =
        included(R.id.layoutBrowserMirroringStarted).findViewById<TextView>(R.id.txtIpAddress)!!.text.toString()

    private fun usePort(port: Int) {
        app.getSharedPreferences("screenstream_mjpeg", Context.MODE_PRIVATE).edit().putInt("server_port", port).commit()
    }

    private fun freePort(): Int = ServerSocket(0).use { it.localPort }

    private fun httpGet(port: Int, path: String): Socket =
        Socket("127.0.0.1", port).also {
            sockets += it
            it.soTimeout = 10_000
            it.getOutputStream().write("GET $path HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n".toByteArray())
        }

    private fun InputStream.readHead(): String {
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) head.append(read().also { check(it >= 0) { "closed after: $head" } }.toChar())
        return head.toString()
    }

    @Test
    fun hubOpensBrowserMirroringAndSmartTv() {
        val activity = openHub()
        assertEquals(R.id.zenreVoFragment, activity.destination())

        activity.click(R.id.clBrowserMirroring)
        assertEquals(R.id.browserMirroringFragment, activity.destination())
        assertTrue(activity.included(R.id.layoutBrowserMirroringReady).isShown)
        activity.click(R.id.imgBack)
        assertEquals(R.id.zenreVoFragment, activity.destination())

        activity.click(R.id.clSmartTV)
        assertEquals(R.id.smartTVFragment, activity.destination())
        activity.click(R.id.imgBack)
        assertEquals(R.id.zenreVoFragment, activity.destination())

        activity.click(R.id.imgBack)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun browserMirroringStreamsToABrowserOnceCaptureIsGranted() {
        usePort(freePort())
        val activity = openHub()
        activity.click(R.id.clBrowserMirroring)
        activity.click(R.id.txtStartMirroring)

        waitUntil("the address") { Regex("http://.+:\\d+").matches(activity.shownAddress()) }
        assertTrue(activity.included(R.id.layoutBrowserMirroringStarted).isShown)
        val port = activity.shownAddress().substringAfterLast(':').toInt()

        // A browser opens the address: the page shows the stream, and the stream's viewer makes the screen
        // ask for the capture permission.
        val page = httpGet(port, "/").getInputStream().readBytes().decodeToString()
        assertTrue(page, page.startsWith("HTTP/1.1 200") && page.contains("<img"))
        val viewer = httpGet(port, "/stream.mjpeg")
        val request = shadowOf(activity).let { shadow ->
            var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            waitUntil("the capture permission request") {
                started = shadow.nextStartedActivityForResult
                started != null
            }
            started!!
        }
        val head = viewer.getInputStream().readHead()
        assertTrue(head, head.contains("multipart/x-mixed-replace"))

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        waitUntil("the connected state") { activity.included(R.id.layoutBrowserMirroringConnected).isShown }

        val input = viewer.getInputStream()
        val partHead = input.readHead()
        assertTrue(partHead, partHead.contains("Content-Type: image/jpeg"))
        val length = Regex("Content-Length: (\\d+)").find(partHead)!!.groupValues[1].toInt()
        val jpeg = ByteArray(length).also { var read = 0; while (read < length) read += input.read(it, read, length - read) }
        assertEquals(0xFF, jpeg[0].toInt() and 0xFF)
        assertEquals(0xD8, jpeg[1].toInt() and 0xFF)

        activity.click(R.id.txtStopMirroring)
        assertTrue(activity.included(R.id.layoutBrowserMirroringReady).isShown)
    }

    @Test
    fun portInUseMovesToAnotherPort() {
        val taken = ServerSocket(0)
        try {
            usePort(taken.localPort)
            val activity = openHub()
            activity.click(R.id.clBrowserMirroring)
            activity.click(R.id.txtStartMirroring)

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
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun smartTvWithoutAnyCastScreenSaysNotSupported() {
        shadowOf(app).checkActivities(true)
        val activity = openHub()
        activity.click(R.id.clSmartTV)
        activity.click(R.id.txtStart)
        assertEquals(app.getString(R.string.device_not_supported), ShadowToast.getTextOfLatestToast())
    }
}
