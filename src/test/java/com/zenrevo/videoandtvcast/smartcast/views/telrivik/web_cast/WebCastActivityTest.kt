/*
 * Tests the in-app browser against an HttpServer on a free loopback port. The server serves a
 * page, an MP4 file, an HLS playlist and static files, plus a YouTube-style watch page and a
 * Vimeo-style config JSON; system properties point both extractors at this server. browse()
 * replays the WebViewClient callbacks for a page load and waits until no WebVideoFinder thread is
 * alive, so the list of found videos is complete before the assertions. tearDown stops any started
 * cast service, the server and the loopback TV, and clears the static TV and purchase state, so no
 * test sees another test's state.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebViewClient
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.ads.control.billing.setPurchased
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaPlayer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sun.net.httpserver.HttpServer
import com.telrivik.chromecast.smarttv.tvcast.database.AppDatabase
import com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast.adapter.LastVisitedAdapter
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.LoopbackTv
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio.CastVideoAudioActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The in-app browser. Robolectric's WebView loads nothing, so each test plays the browser:
 * it calls the screen's WebViewClient as a page served on this machine loads.
 */
@RunWith(RobolectricTestRunner::class)
class WebCastActivityTest {

    private lateinit var server: HttpServer
    private var tv: LoopbackTv? = null
    private var cast: ServiceController<ForegroundService>? = null
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; url() reads the actual port back from the
        // server's address.
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        serve("/page.html", "text/html", "<html><video src=\"clip.mp4\"></video></html>")
        serve("/clip.mp4", "video/mp4", "mp4 bytes")
        serve("/live.m3u8", "application/vnd.apple.mpegurl", "#EXTM3U\n")
        serve("/style.css", "text/css", "body{}")
        serve("/logo.png", "image/png", "png")
        serve("/thumb.jpg", "image/jpeg", "jpg")
        // The watch page holds three formats: itag 18 with a direct URL at 360p, itag 22 with only
        // a signatureCipher, and an adaptive video-only itag 137. The YouTube test expects just
        // the first one to be listed.
        serve(
            "/watch", "text/html", "<script>var ytInitialPlayerResponse = {\"videoDetails\":{\"title\":\"Yt clip\"," +
                    "\"lengthSeconds\":\"42\",\"thumbnail\":{\"thumbnails\":[{\"url\":\"${url("/thumb.jpg")}\"}]}}," +
                    "\"streamingData\":{\"formats\":[{\"itag\":18,\"url\":\"${url("/clip.mp4")}\",\"mimeType\":" +
                    "\"video/mp4; codecs=\\\"avc1.42001E, mp4a.40.2\\\"\",\"height\":360,\"bitrate\":96000}," +
                    "{\"itag\":22,\"signatureCipher\":\"s=x\",\"mimeType\":\"video/mp4; codecs=\\\"avc1, mp4a\\\"\",\"height\":720}]," +
                    "\"adaptiveFormats\":[{\"itag\":137,\"url\":\"${url("/video-only.mp4")}\",\"mimeType\":" +
                    "\"video/mp4; codecs=\\\"avc1.640028\\\"\",\"height\":1080}]}};</script>"
        )
        // The config path carries the same number as the vimeo.com link browsed below. It offers
        // two progressive qualities and two thumbnails, and the test expects only the 360p clip
        // with the "640" thumbnail.
        serve(
            "/video/76979871/config", "application/json", "{\"video\":{\"title\":\"Vimeo clip\",\"duration\":62," +
                    "\"thumbs\":{\"base\":\"${url("/logo.png")}\",\"640\":\"${url("/thumb.jpg")}\"}},\"request\":{\"files\":" +
                    "{\"progressive\":[{\"quality\":\"360p\",\"url\":\"${url("/clip.mp4")}\"},{\"quality\":\"540p\"," +
                    "\"url\":\"${url("/other.mp4")}\"}]}}}"
        )
        server.start()
        // url("") is the server root, so both extractors build their requests on this local server
        // instead of the public sites.
        System.setProperty("youtubeExtractor.baseUrl", url(""))
        System.setProperty("vimeoextractor.baseUrl", url(""))
    }

    @After
    fun tearDown() {
        // Only set when a test started the cast service; the stop action is sent through a second
        // start command before the service is dropped.
        cast?.withIntent(Intent().putExtra("action_service", ForegroundService.ACTION_STOP))?.startCommand(0, 2)
        server.stop(0)
        tv?.close()
        // The selected TV and the purchase flag are static, so they are reset to keep later tests
        // from inheriting them.
        Constants.MTV = null
        AppPurchase.getInstance().setPurchased(false)
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private fun serve(path: String, type: String, body: String) = server.createContext(path) { exchange ->
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        // The length is sent before the body; closing the stream through use completes the
        // exchange.
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * Defaults to the local page; passing null omits the extra to reach the screen's no-start-page
     * path.
     */
    private fun open(home: String? = url("/page.html")): WebCastActivity {
        val intent = Intent(app, WebCastActivity::class.java)
        if (home != null) intent.putExtra("key_home_web", home)
        return Robolectric.buildActivity(WebCastActivity::class.java, intent).setup().get()
    }

    /**
     * The shadow keeps the WebViewClient that the activity installed, so the tests can call it
     * directly.
     */
    private val WebCastActivity.client: WebViewClient get() = shadowOf(mDataBinding.webView).webViewClient

    /** What a browser does for a page: it starts loading, loads each resource, then finishes. */
    private fun WebCastActivity.browse(page: String, vararg resources: String) {
        val web = mDataBinding.webView
        // Robolectric only records this URL; the callbacks below are what make the activity react.
        web.loadUrl(page)
        client.onPageStarted(web, page, null)
        // The main looper runs between the page start and the resources so that work posted on
        // page start happens first.
        shadowOf(Looper.getMainLooper()).idle()
        // The page itself is reported as a resource before the listed ones, as a real load would
        // report it.
        client.onLoadResource(web, page)
        resources.forEach { client.onLoadResource(web, it) }
        client.onPageFinished(web, page)
        // The resources are inspected on WebVideoFinder threads; once none is alive, their results
        // are posted, and the idle below delivers them to the list.
        waitUntil("the page's resources inspected") {
            Thread.getAllStackTraces().keys.none { it is WebVideoFinder && it.isAlive }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The cast icon is the screen's sign that at least one video was found.
     */
    private val WebCastActivity.castShown get() = mDataBinding.bottomNavWeb.ivShowCast.visibility == View.VISIBLE

    private fun clickMenu(activity: WebCastActivity, item: Int) {
        activity.mDataBinding.toolbarWebCast.ivMenuCastPhoto.performClick()
        // Menu items are found by id in the most recent popup window, so the menu must be opened
        // first.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun searchWithTheChosenEngine_andExitDialogCloses() {
        val activity = open()
        assertEquals(url("/page.html"), shadowOf(activity.mDataBinding.webView).lastLoadedUrl)
        clickMenu(activity, R.id.tv_search_engine)
        val dialog = ShadowDialog.getLatestDialog()
        // Google is the engine checked by default; choosing another engine closes the dialog at
        // once.
        assertTrue(dialog.findViewById<RadioButton>(R.id.rb_google).isChecked)
        dialog.findViewById<View>(R.id.rb_duck_duck_go).performClick()
        assertFalse(dialog.isShowing)

        activity.mDataBinding.toolbarWebCast.searchView.setQuery("cats", true)
        // Plain words become a search on the chosen engine, while a URL typed into the search view
        // is loaded as it is.
        assertEquals("https://duckduckgo.com/?q=cats", shadowOf(activity.mDataBinding.webView).lastLoadedUrl)
        activity.mDataBinding.toolbarWebCast.searchView.setQuery(url("/page.html"), true)
        assertEquals(url("/page.html"), shadowOf(activity.mDataBinding.webView).lastLoadedUrl)

        // Back shows an exit dialog, and only its exit button finishes the activity.
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_exit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openedWithoutAStartPage_showsTheHomeContent() {
        val activity = open(home = null)
        val web = activity.mDataBinding.webView
        // Without a start page the web view loads about:blank; starting that page shows the home
        // content instead of the web view and stores no history.
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
        activity.client.onPageStarted(web, "about:blank", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.mDataBinding.contentMain.root.visibility)
        assertEquals(View.GONE, web.visibility)
        assertEquals(0, AppDatabase.getInstance(app)!!.webHistoryDAO().getAllData())
    }

    @Test
    fun historyIsRecorded_andLastVisitedShowsTheTwoNewest() {
        val activity = open()
        activity.browse(url("/page.html?1"))
        activity.browse(url("/page.html?2"))
        activity.browse(url("/page.html?3"))
        // Each browsed page adds one history row: three pages give three.
        assertEquals(3, AppDatabase.getInstance(app)!!.webHistoryDAO().getAllData())

        val adapter = activity.mDataBinding.contentMain.rclLastVisited.adapter as LastVisitedAdapter
        val newest = listOf(url("/page.html?3"), url("/page.html?2"))
        // Home is opened twice, and each time the list must show exactly the two newest visits,
        // newest first, so a repeated opening does not add duplicates.
        repeat(2) {
            activity.mDataBinding.bottomNavWeb.linearHome.performClick()
            waitUntil("the two newest visits listed") { adapter.listData.map { it.link } == newest }
        }
        // The short sleep and the idle let any late update arrive before the final check that the
        // list is still the same two.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(newest, adapter.listData.map { it.link })
    }

    @Test
    fun pageWithMp4AndHls_showsCast_andAPurchaserSendsThePickedUrlToTheTv() {
        tv = LoopbackTv()
        // The device port is the part of the TV's address after the colon.
        val device = ConnectableDevice("127.0.0.1", tv!!.address.substringAfter(':').toInt(), "Living Room", "WebOS TV", "webOS TV")
        device.connect()
        waitUntil("the TV connected") { device.isConnected }
        // The screen reads the selected TV from this static field, so it is set only after the
        // connection is up.
        Constants.MTV = device

        val activity = open()
        // The stylesheet is ignored, while the MP4 and the HLS playlist are listed with their
        // types mp4 and m3u8.
        activity.browse(url("/page.html"), url("/style.css"), url("/clip.mp4"), url("/live.m3u8"))
        assertTrue(activity.castShown)
        assertEquals(setOf(url("/clip.mp4") to "mp4", url("/live.m3u8") to "m3u8"),
            activity.listVideoWebModel.map { it.link to it.type }.toSet())

        activity.mDataBinding.bottomNavWeb.ivShowCast.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A user who has not purchased gets no resolution sheet when tapping cast.
        assertNull("no sheet for a non-purchaser", activity.supportFragmentManager.findFragmentByTag("BottomSheetSelectResolutionWeb"))

        AppPurchase.getInstance().setPurchased(true)
        activity.mDataBinding.bottomNavWeb.ivShowCast.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("BottomSheetSelectResolutionWeb") as BottomSheetDialogFragment
        val rows = sheet.dialog!!.findViewById<RecyclerView>(R.id.recycler_view)
        // The test does not rely on the order of the found list, so the HLS row's position is
        // looked up by its type.
        val hls = activity.listVideoWebModel.indexOfFirst { it.type == "m3u8" }
        rows.findViewHolderForAdapterPosition(hls)!!.itemView.performClick()

        val player = shadowOf(app).nextStartedActivity
        assertEquals(CastVideoAudioActivity::class.java.name, player.component!!.className)
        // The player receives the picked URL as its path and also the full list of found videos.
        val bundle = player.getBundleExtra("intent bundle video")!!
        assertEquals(url("/live.m3u8"), bundle.getString("intent bundle video path"))
        assertEquals(setOf(url("/clip.mp4"), url("/live.m3u8")),
            bundle.getParcelableArrayList<TypeModel>("intent list video")!!.map { it.path }.toSet())
        val service = shadowOf(app).nextStartedService
        assertEquals(ForegroundService::class.java.name, service.component!!.className)
        // The service intent that the screen started is replayed here, because Robolectric does
        // not run started services by itself.
        cast = Robolectric.buildService(ForegroundService::class.java, service).create().startCommand(0, 1)
        val played = device.getCapability(MediaPlayer::class.java) as DeviceService
        // Casting happens asynchronously, so the test waits until the TV's media player has a URL
        // and then checks that it is the picked HLS link.
        waitUntil("the TV playing") { played.mediaUrl != null }
        assertEquals(url("/live.m3u8"), played.mediaUrl)
    }

    @Test
    fun refreshScansThePageAgain() {
        val activity = open()
        activity.browse(url("/page.html"), url("/clip.mp4"))
        assertEquals(1, activity.listVideoWebModel.size)

        activity.mDataBinding.bottomNavWeb.relayRefresh.performClick()
        // Refresh reloads the web view once.
        assertEquals(1, shadowOf(activity.mDataBinding.webView).reloadInvocations)
        activity.client.onLoadResource(activity.mDataBinding.webView, url("/page.html"))
        // After the reload, with the page URL reported again, the found list is empty and the cast
        // icon is hidden until the page's resources are seen again.
        assertTrue(activity.listVideoWebModel.isEmpty())
        assertFalse(activity.castShown)
        activity.browse(url("/page.html"), url("/clip.mp4"))
        assertEquals(listOf(url("/clip.mp4")), activity.listVideoWebModel.map { it.link })
        assertTrue(activity.castShown)
    }

    @Test
    fun pageWithNoVideo_showsNoCastButton() {
        val activity = open()
        // missing.mp4 has no context on the server, and the test expects nothing listed even
        // though its name ends in .mp4.
        activity.browse(url("/page.html"), url("/style.css"), url("/logo.png"), url("/missing.mp4"))
        assertFalse(activity.castShown)
        assertTrue(activity.listVideoWebModel.isEmpty())
    }

    @Test
    fun youTubeAndVimeoPagesAreReadThroughTheirExtractors() {
        val activity = open()
        activity.browse("https://m.youtube.com/watch?v=abc123")
        // The YouTube result comes from the extractor's request to the local /watch page, so the
        // test waits for the cast icon rather than for browse alone.
        waitUntil("the YouTube formats") { activity.castShown }
        assertEquals(listOf(Triple(url("/clip.mp4"), "360p", url("/thumb.jpg"))),
            activity.listVideoWebModel.map { Triple(it.link, it.quality, it.image) })
        assertEquals("Yt clip", activity.listVideoWebModel[0].name)

        activity.browse("https://vimeo.com/76979871")
        waitUntil("the Vimeo streams") { activity.listVideoWebModel.isNotEmpty() }
        assertEquals(listOf(Triple(url("/clip.mp4"), "360p", url("/thumb.jpg"))),
            activity.listVideoWebModel.map { Triple(it.link, it.quality, it.image) })
        // The test expects the size field to carry the config's duration of 62.
        assertEquals("62", activity.listVideoWebModel[0].size)
    }

    @Test
    fun bookmarkAndBlockerFromTheMenu() {
        val activity = open()
        activity.browse(url("/page.html"))
        clickMenu(activity, R.id.tv_add_bookmarks)
        assertEquals(activity.getString(R.string.Bookmark_added), ShadowToast.getTextOfLatestToast())
        // The bookmark stores the current page's URL in bookmarksLink.
        AppDatabase.getInstance(app)!!.readableDatabase.rawQuery("SELECT bookmarksLink FROM bookmarks", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(url("/page.html"), it.getString(0))
        }

        clickMenu(activity, R.id.tv_blocker)
        val blocker = ShadowDialog.getLatestDialog()
        assertTrue(blocker.isShowing)
        // The blocker dialog closes when OK is tapped.
        blocker.findViewById<View>(R.id.tv_ok).performClick()
        assertFalse(blocker.isShowing)
    }
}
