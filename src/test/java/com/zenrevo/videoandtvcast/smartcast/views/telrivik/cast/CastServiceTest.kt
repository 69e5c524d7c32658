/*
 * Drives ForegroundService directly, with no screen: the test starts it with a three-item list,
 * presses notification buttons and ends items on the TV side. Each press sends a PendingIntent
 * whose service start is run by hand. The newest ForegroundService instance is kept, so the next
 * press reads that instance's notification. Constants.MODE_PLAY_LIST decides what follows an item
 * that ends. It is static, so tearDown resets it to 1 before closing the TV.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import com.connectsdk.service.capability.MediaControl
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The notification's buttons and the TV's end of an item drive the cast; the next item follows MODE_PLAY_LIST.
@RunWith(RobolectricTestRunner::class)
class CastServiceTest {
    private val tv = CastTestTv()

    @After
    fun tearDown() {
        Constants.MODE_PLAY_LIST = 1
        tv.close()
    }

    /**
     * Checks the notification's channel id, then sends the action whose title matches; first()
     * throws if no button has that title.
     */
    private fun pressButton(service: ForegroundService, title: String) {
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("cast_tv_service_vhv", notification.channelId)
        notification.actions.first { it.title == title }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The name of the file the TV is playing, taken as the part of its URL after the last slash.
     */
    private fun playing(): String = tv.tv.mediaUrl.substringAfterLast('/')

    @Test
    fun notificationAndEndOfItemFollowPlayListMode() {
        tv.connect()
        val list = arrayListOf("one.mp3", "two.mp3", "three.mp3").map { TypeModel(path = tv.file(it).path, name = it) }
        // ForegroundService reads these extra keys and the "video/audio" type from its start
        // intent; the first item also travels alone as a Parcelable.
        var service = tv.startService(Intent(tv.app, ForegroundService::class.java)
            .putExtra("typeModelToForeGroundService", list[0] as Parcelable)
            .putExtra("listTypeModelToForeGroundService", ArrayList(list))
            .putExtra("typeMediaToForeGroundService", "video/audio"))
        tv.waitFor { ForegroundService.isPlaying() }
        assertEquals("one.mp3", playing())
        // A first cast broadcasts prepare, media success and start, in that order.
        assertEquals(listOf(ForegroundService.ACTION_PREPARE, ForegroundService.ACTION_SHOW_MEDIA_SUCCESS, ForegroundService.ACTION_START), tv.actions)

        // Each button press leads to a new service start, and its instance replaces the held one.
        pressButton(service, "Pause")
        service = tv.runStartedServices()!!
        tv.waitFor { tv.actions.last() == ForegroundService.ACTION_PAUSE }
        assertEquals(MediaControl.PlayStateStatus.Paused, tv.playState())

        pressButton(service, "Next")
        service = tv.runStartedServices()!!
        tv.waitFor { tv.actions.last() == ForegroundService.ACTION_START }
        assertEquals("two.mp3", playing())
        assertTrue(tv.actions.contains(ForegroundService.ACTION_NEXT_BACK))

        // In mode 2 the item that ended plays again, so two.mp3 follows two.mp3.
        Constants.MODE_PLAY_LIST = 2
        tv.tv.stop(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tv.waitFor { tv.tv.mediaUrl != null }
        assertEquals("two.mp3", playing())

        // Back in mode 1 the list moves on, so two.mp3 is followed by three.mp3.
        Constants.MODE_PLAY_LIST = 1
        tv.actions.clear()
        tv.tv.stop(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tv.waitFor { tv.actions.lastOrNull() == ForegroundService.ACTION_START }
        assertEquals("three.mp3", playing())

        // Stop cast must clear the TV's media URL, end playing and broadcast ACTION_STOP last.
        pressButton(service, "Stop cast")
        tv.runStartedServices()
        tv.waitFor { tv.tv.mediaUrl == null }
        assertFalse(ForegroundService.isPlaying())
        assertEquals(ForegroundService.ACTION_STOP, tv.actions.last())
    }
}
