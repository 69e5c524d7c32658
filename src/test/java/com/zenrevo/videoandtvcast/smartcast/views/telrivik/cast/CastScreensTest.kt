/*
 * Exercises the video/audio player and photo screens casting to a TV that CastTestTv serves on
 * loopback. Screens are built either directly, with the bundle CastVideoAudioActivity reads, or by
 * tapping the newest item in MediaActivity backed by TestMediaStore. Robolectric does not run
 * started services on its own, so every click idles the main looper and then runs any queued
 * ForegroundService start. Tests then wait for the action codes the service broadcasts, which
 * CastTestTv collects in tv.actions. Every activity controller built here is recorded so tearDown
 * can destroy it before the TV closes.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.connectsdk.service.capability.MediaControl
import androidx.recyclerview.widget.RecyclerView
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.media.MediaActivity
import com.zenrevo.videoandtvcast.smartcast.views.media.TestMediaStore
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_photo.CastPhotoActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio.CastVideoAudioActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.discoverTvs
import java.io.File
import org.robolectric.android.controller.ActivityController
import java.net.URL
import java.time.Duration

// The player and photo screens cast through ForegroundService to a stand-in TV on loopback.
@RunWith(RobolectricTestRunner::class)
class CastScreensTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own TV on a fresh loopback
     * port.
     */
    private val tv = CastTestTv()

    /**
     * Every activity controller built here; tearDown passes them to tv.close, which pauses, stops
     * and destroys each.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() = tv.close(*screens.toTypedArray())

    /**
     * Hands the whole list over through DataVideoAudioHolder, and the first item through a bundle
     * nested under "intent bundle video". The key strings must match what CastVideoAudioActivity
     * reads. "video" gives video/mp4 and any other type gives audio/mpeg. Each name becomes a real
     * file in filesDir, so the TV can fetch its bytes.
     */
    private fun openPlayer(type: String, vararg names: String): CastVideoAudioActivity {
        val list = names.map { TypeModel(path = tv.file(it).path, name = it, dataType = if (type == "video") "video/mp4" else "audio/mpeg") }
        CastVideoAudioActivity.DataVideoAudioHolder.setData(list)
        val bundle = Bundle()
        bundle.putString("intent bundle video select", list[0].path)
        bundle.putString("intent bundle video path", list[0].path)
        bundle.putString("intent bundle mime", list[0].dataType)
        bundle.putString(Constants.BUNDLE_TYPE, type)
        bundle.putString("intent bundle activity", "not cast web")
        val intent = Intent(tv.app, CastVideoAudioActivity::class.java).putExtra("intent bundle video", bundle)
        return Robolectric.buildActivity(CastVideoAudioActivity::class.java, intent).also { screens.add(it) }.setup().get()
    }

    /** Opens MediaActivity as home's Video or Photo button does, with the files in the phone's MediaStore, and taps the newest. */
    private fun tapNewestInMedia(type: String, option: String, permission: String, vararg names: String): Intent {
        TestMediaStore.install()
        // Dates go back one minute per item, so the first name is the newest. For example, i=0 is
        // dated 1_700_000_000_000 and i=1 is dated 60_000 ms earlier. Images get a duration of 0
        // and other types get 5000.
        names.forEachIndexed { i, name -> TestMediaStore.add(tv.app, type, "Camera", name, 1_700_000_000_000L - i * 60_000L, if (type == "image") 0L else 5_000L) }
        shadowOf(tv.app).grantPermissions(permission)
        val intent = Intent(tv.app, MediaActivity::class.java).putExtra("option_intent_media", option)
        val media = Robolectric.buildActivity(MediaActivity::class.java, intent).also { screens.add(it) }.setup().get()
        val list = media.findViewById<RecyclerView>(R.id.rcvMedia)
        // The media list fills in asynchronously, so the test waits until the adapter holds every
        // item before laying out.
        tv.waitFor { list.adapter?.itemCount == names.size }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Position 0 must be the newest file, so the tests below expect clip.mp4 or first.png to
        // be cast.
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        return shadowOf(media).nextStartedActivity
    }

    /**
     * The idle lets the click's posted work queue a service start, and runStartedServices then
     * runs each queued start as a new ForegroundService.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tv.runStartedServices()
    }

    /**
     * The full control path on a connected TV: cast from media, pause, play, next and stop. Each
     * step is confirmed by the service's broadcast action and by the TV's play state or media URL.
     */
    @Test
    fun castVideoFromMediaThenPausePlayNextStop() {
        tv.connect()
        val opened = tapNewestInMedia("video", "option_screen_media_video", Manifest.permission.READ_MEDIA_VIDEO, "clip.mp4", "older.mp4")
        val player = Robolectric.buildActivity(CastVideoAudioActivity::class.java, opened).also { screens.add(it) }.setup().get()
        val screen = player.mDataBinding
        click(screen.btnCast)
        tv.waitFor { tv.actions.lastOrNull() == ForegroundService.ACTION_START }
        assertTrue(tv.tv.mediaUrl.endsWith("/clip.mp4"))
        // The TV fetches the URL it was given, and the bytes must equal the picked MediaStore
        // file.
        assertArrayEquals(File(TestMediaStore.rows[0].path).readBytes(), URL(tv.tv.mediaUrl).readBytes())
        assertEquals(player.getString(R.string.stop_cast), screen.btnCast.text.toString())

        // Pausing must reach the TV and also stop the phone's player.
        click(screen.playerControlVideo.findViewById(R.id.exo_pause))
        tv.waitFor { tv.actions.last() == ForegroundService.ACTION_PAUSE }
        assertEquals(MediaControl.PlayStateStatus.Paused, tv.playState())
        assertFalse(screen.playerView.player!!.playWhenReady)

        click(screen.playerControlVideo.findViewById(R.id.exo_play))
        tv.waitFor { tv.actions.last() == ForegroundService.ACTION_PLAY }
        assertEquals(MediaControl.PlayStateStatus.Playing, tv.playState())
        assertTrue(screen.playerView.player!!.playWhenReady)

        // Next moves from clip.mp4 to older.mp4, and the title drops the extension.
        click(screen.btnNextCastVideoAudio)
        tv.waitFor { tv.tv.mediaUrl?.endsWith("/older.mp4") == true }
        assertEquals("older", screen.txtTitle.text.toString())

        // A second tap on btnCast stops the cast: the TV's media URL clears and the button goes
        // back to preview.
        click(screen.btnCast)
        tv.waitFor { tv.actions.last() == ForegroundService.ACTION_STOP }
        assertNull(tv.tv.mediaUrl)
        assertEquals(player.getString(R.string.preview_cast), screen.btnCast.text.toString())
    }

    /**
     * The notification's Next button is a PendingIntent, so after sending it the looper is idled
     * and the started services are run before waiting.
     */
    @Test
    fun notificationNextCastsTheNextItemOfThePlayersList() {
        tv.connect()
        click(openPlayer("video", "clip.mp4", "older.mp4").mDataBinding.btnCast)
        tv.waitFor { tv.actions.lastOrNull() == ForegroundService.ACTION_START }
        shadowOf(tv.app.getSystemService(NotificationManager::class.java)).allNotifications.last()
            .actions.first { it.title == "Next" }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        tv.runStartedServices()
        tv.waitFor { tv.tv.mediaUrl?.endsWith("/older.mp4") == true }
    }

    @Test
    fun playerFollowsTheTvToItsNextItem() {
        tv.connect()
        val screen = openPlayer("video", "clip.mp4", "older.mp4").mDataBinding
        click(screen.btnCast)
        tv.waitFor { tv.actions.lastOrNull() == ForegroundService.ACTION_START }
        // Actions are cleared so the wait below sees only the new start.
        tv.actions.clear()
        // Stopping on the TV side ends the current item; after a second of looper time the app
        // must cast the next one.
        tv.tv.stop(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tv.waitFor { tv.actions.lastOrNull() == ForegroundService.ACTION_START }
        assertTrue(tv.tv.mediaUrl.endsWith("/older.mp4"))
        assertEquals("older", screen.txtTitle.text.toString())
        assertTrue(screen.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/older.mp4"))
        // older.mp4 is the last of two items, so back is enabled and next is not.
        assertTrue(screen.btnBackCastVideoAudio.isEnabled)
        assertFalse(screen.btnNextCastVideoAudio.isEnabled)
    }

    /**
     * With no TV connected, Cast opens the picker, and picking the row starts the cast without a
     * second tap.
     */
    @Test
    fun castWithNoTvOpensThePickerAndCastsOnceConnected() {
        discoverTvs("Living Room|WebOS TV|${tv.address}|webOS TV")
        val screen = openPlayer("video", "clip.mp4").mDataBinding
        click(screen.btnCast)
        val picker = ShadowDialog.getLatestDialog() as DialogTelriVik
        assertTrue(picker.isShowing)
        val devices = picker.binding.rvItem
        tv.waitFor { devices.adapter!!.itemCount == 1 }
        devices.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        devices.layout(0, 0, 800, 800)
        click(devices.findViewHolderForAdapterPosition(0)!!.itemView)
        // Service starts may be queued only once the connection completes, so every poll runs them
        // again.
        tv.waitFor { tv.runStartedServices(); tv.actions.lastOrNull() == ForegroundService.ACTION_START }
        assertTrue(Constants.MTV!!.isConnected)
        assertTrue(tv.tv.mediaUrl.endsWith("/clip.mp4"))
        assertEquals(screen.root.context.getString(R.string.stop_cast), screen.btnCast.text.toString())
    }

    /**
     * The file is deleted after the player opens, so the TV cannot fetch it; the service must stop
     * and the button must go back to preview.
     */
    @Test
    fun tvThatCannotFetchTheFileLeavesThePreview() {
        tv.connect()
        val player = openPlayer("video", "clip.mp4")
        File(tv.app.filesDir, "clip.mp4").delete()
        click(player.mDataBinding.btnCast)
        tv.waitFor { tv.actions.lastOrNull() == ForegroundService.ACTION_STOP }
        assertFalse(ForegroundService.isPlaying())
        assertNull(tv.tv.mediaUrl)
        assertEquals(player.getString(R.string.preview_cast), player.mDataBinding.btnCast.text.toString())
    }

    /**
     * Audio plays on the phone: the audio layout shows, the video layout hides, and no service
     * start is queued.
     */
    @Test
    fun playAudioOnThePhone() {
        val screen = openPlayer("audio", "song.mp3").mDataBinding
        assertEquals(View.VISIBLE, screen.clAudio.visibility)
        assertEquals(View.GONE, screen.clVideo.visibility)
        click(screen.playerControlAudio.findViewById(R.id.exo_play))
        assertTrue(screen.playerControlAudio.player!!.playWhenReady)
        click(screen.playerControlAudio.findViewById(R.id.exo_pause))
        assertFalse(screen.playerControlAudio.player!!.playWhenReady)
        assertNull(shadowOf(tv.app).nextStartedService)
    }

    /**
     * Photos take the same path: the newest image, first.png, is cast, then Next casts second.png
     * with matching bytes and title.
     */
    @Test
    fun castPhotoFromMediaThenNext() {
        tv.connect()
        val intent = tapNewestInMedia("image", "option_screen_media_image", Manifest.permission.READ_MEDIA_IMAGES, "first.png", "second.png")
        val screen = Robolectric.buildActivity(CastPhotoActivity::class.java, intent).also { screens.add(it) }.setup().get().mDataBinding
        click(screen.txtCastTo)
        tv.waitFor { tv.actions.lastOrNull() == ForegroundService.ACTION_START }
        assertTrue(tv.tv.mediaUrl.endsWith("/first.png"))
        click(screen.imgNext)
        tv.waitFor { tv.tv.mediaUrl?.endsWith("/second.png") == true }
        assertArrayEquals(File(TestMediaStore.rows[1].path).readBytes(), URL(tv.tv.mediaUrl).readBytes())
        assertEquals("second", screen.txtFileName.text.toString())
    }
}
