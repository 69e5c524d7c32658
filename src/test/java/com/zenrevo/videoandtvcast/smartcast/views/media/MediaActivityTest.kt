/*
 * Drives MediaActivity under Robolectric against files put into TestMediaStore, and checks list
 * order, durations, album filter, sort and order toggle, search with its empty state, and the
 * sample file shown when the read permission is refused. setUp installs the store and adds seven
 * files before each test. open grants the permission when one is given and builds the activity for
 * the requested screen. waitFor then polls until the background load has filled the MediaAdapter.
 * pick opens a popup from its anchor and clicks the matching row, and every check reads the result
 * back through the adapter's data.
 */
package com.zenrevo.videoandtvcast.smartcast.views.media

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.adapter.MediaAdapter
import com.zenrevo.videoandtvcast.smartcast.adapter.SortViewAdapter
import com.zenrevo.videoandtvcast.smartcast.views.media.TestMediaStore.Companion.waitFor
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio.CastVideoAudioActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_photo.CastPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.TimeZone

/** MediaActivity as MainActivityV1 opens it, on media put into the MediaStore. */
@RunWith(RobolectricTestRunner::class)
class MediaActivityTest {
    /**
     * The Robolectric application; it is used to grant permissions, to build the intent and as the
     * context whose external files directory holds the added media.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Captured when the test object is built, before setUp changes the default, so tearDown can
     * put it back; otherwise the Kolkata zone would stay in force for later tests in the same JVM.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /**
     * Order matters: install clears the shared rows and registers the provider, so it must come
     * before any add, or rows from an earlier test would remain.
     */
    @Before
    fun setUp() {
        // Durations must not shift with the phone's time zone (India is UTC+5:30).
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        TestMediaStore.install()
        // dateTaken fixes the newest-first order of the videos: beach 3_000_000, film 2_000_000,
        // Zoo 1_000_000, so the video screen expects beach, film, Zoo.
        TestMediaStore.add(app, "video", "Camera", "beach.mp4", 3_000_000L, 65_000)
        TestMediaStore.add(app, "video", "Camera", "Zoo.mp4", 1_000_000L, 5_000)
        // 3_700_000 ms is 3,700 s, which is 1 h 1 min 40 s, so this file checks the hour form
        // "01:01:40", while beach's 65_000 ms checks "01:05".
        TestMediaStore.add(app, "video", "Movies", "film.mp4", 2_000_000L, 3_700_000)
        // Images take the default duration of 0, so no media info is registered for them.
        TestMediaStore.add(app, "image", "Camera", "a.png", 1_000_000L)
        TestMediaStore.add(app, "image", "Screenshots", "b.png", 2_000_000L)
        // The two audio files sit in different folders, so picking the "Music" album leaves only
        // song.mp3.
        TestMediaStore.add(app, "audio", "Music", "song.mp3", 1_000_000L, 200_000)
        TestMediaStore.add(app, "audio", "Podcasts", "talk.mp3", 2_000_000L, 100_000)
    }

    /**
     * With a null permission nothing is granted, which makes the activity ask for one; the
     * refused-permission test relies on this. setup() takes the activity through create, start and
     * resume.
     */
    private fun open(screen: String, permission: String?): ActivityController<MediaActivity> {
        if (permission != null) shadowOf(app).grantPermissions(permission)
        // The "option_intent_media" extra selects which of the video, image or audio screens the
        // activity shows.
        val intent = Intent(app, MediaActivity::class.java).putExtra("option_intent_media", screen)
        return Robolectric.buildActivity(MediaActivity::class.java, intent).setup()
    }

    /**
     * The cast throws if rcvMedia holds any other adapter type, which fails the test at once.
     */
    private fun adapter(activity: MediaActivity) =
        activity.findViewById<RecyclerView>(R.id.rcvMedia).adapter as MediaAdapter

    private fun names(activity: MediaActivity) = adapter(activity).getData().map { it.name }

    /** Taps entry text of the popup list (album or sort) the way its row does. */
    private fun pick(activity: MediaActivity, anchor: Int, text: String) {
        activity.findViewById<View>(anchor).performClick()
        // The popup the anchor click just opened; its list rcvSortAlbum holds either the albums or
        // the sort names, depending on the anchor.
        val list = shadowOf(app).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.rcvSortAlbum)
        val sort = list.adapter as SortViewAdapter
        val parent = list as RecyclerView
        // A fresh holder is created and bound for each position, so entries can be found without
        // laying the popup out; clicking the matching holder's itemView runs whatever listener
        // binding put on that row.
        for (i in 0 until sort.itemCount) {
            val holder = sort.onCreateViewHolder(parent, 0)
            sort.onBindViewHolder(holder, i)
            if (holder.binding.txtSortName.text == text) {
                holder.itemView.performClick()
                return
            }
        }
        // Reached only when no entry's text equals text, so a misspelled album or sort name fails
        // the test instead of silently doing nothing.
        throw AssertionError("no entry $text")
    }

    @Test
    fun allVideosNewestFirstAndTapOpensThePlayerWithTheWholeList() {
        val activity = open("option_screen_media_video", Manifest.permission.READ_MEDIA_VIDEO).get()
        // Loading runs off the main thread, so the test waits for all three videos before it reads
        // the order.
        waitFor { adapter(activity).itemCount == 3 }
        assertEquals(listOf("beach.mp4", "film.mp4", "Zoo.mp4"), names(activity))
        assertEquals("01:05", adapter(activity).getData()[0].duration)
        assertEquals("01:01:40", adapter(activity).getData()[1].duration)

        val list = activity.findViewById<RecyclerView>(R.id.rcvMedia)
        // Measuring and laying the list out at 1080x1920 creates the view holders; without a
        // layout, findViewHolderForAdapterPosition returns null and the !! would throw.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Position 1 is film.mp4 in the newest-first order.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CastVideoAudioActivity::class.java.name, started.component!!.className)
        val bundle = started.getBundleExtra("intent bundle video")!!
        assertTrue(bundle.getString("intent bundle video path")!!.endsWith("film.mp4"))
        // The player is handed the whole list of three videos, not just the one that was tapped.
        assertEquals(3, CastVideoAudioActivity.DataVideoAudioHolder.getData()!!.size)
    }

    @Test
    fun albumFilterAndSortWithOrderToggle() {
        val activity = open("option_screen_media_video", Manifest.permission.READ_MEDIA_VIDEO).get()
        waitFor { adapter(activity).itemCount == 3 }

        // The Camera album keeps beach and Zoo, still newest first.
        pick(activity, R.id.txtTagMedia, "Camera")
        assertEquals(listOf("beach.mp4", "Zoo.mp4"), names(activity))

        // Duration order within Camera: beach at 65 s comes before Zoo at 5 s, so the longest is
        // first.
        pick(activity, R.id.txtSortMedia, activity.getString(R.string.duration))
        assertEquals(listOf("beach.mp4", "Zoo.mp4"), names(activity))
        // Going back to all videos keeps the duration sort: film at 3,700 s, then beach at 65 s,
        // then Zoo at 5 s.
        pick(activity, R.id.txtTagMedia, activity.getString(R.string.all_videos))
        assertEquals(listOf("film.mp4", "beach.mp4", "Zoo.mp4"), names(activity))

        // The order toggle reverses the current list, giving the shortest first.
        activity.findViewById<View>(R.id.txtDescending).performClick()
        assertEquals(listOf("Zoo.mp4", "beach.mp4", "film.mp4"), names(activity))
        // The expected list puts "Zoo" last, which a case-sensitive comparison would not do,
        // because 'Z' sorts before 'b'.
        pick(activity, R.id.txtSortMedia, activity.getString(R.string.name))
        assertEquals(listOf("beach.mp4", "film.mp4", "Zoo.mp4"), names(activity))
    }

    @Test
    fun audioSearchWithNoResultShowsTheEmptyState() {
        val activity = open("option_screen_media_audio", Manifest.permission.READ_MEDIA_AUDIO).get()
        waitFor { adapter(activity).itemCount == 2 }
        // The search view is reached through imgSearch, so it is tapped before svSearch is used.
        activity.findViewById<View>(R.id.imgSearch).performClick()
        val search = activity.findViewById<androidx.appcompat.widget.SearchView>(R.id.svSearch)
        // submit is false, so the filtering under test happens as the query text changes; "tal"
        // matches only talk.mp3.
        search.setQuery("tal", false)
        assertEquals(listOf("talk.mp3"), names(activity))
        // A query that matches nothing must both empty the adapter and show lnNoSearchResult.
        search.setQuery("nothing like it", false)
        assertEquals(0, adapter(activity).itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lnNoSearchResult).visibility)
    }

    @Test
    fun searchAfterPickingAnAlbumKeepsToThatAlbum() {
        val activity = open("option_screen_media_audio", Manifest.permission.READ_MEDIA_AUDIO).get()
        waitFor { adapter(activity).itemCount == 2 }
        pick(activity, R.id.txtTagMedia, "Music")
        activity.findViewById<View>(R.id.imgSearch).performClick()
        val search = activity.findViewById<androidx.appcompat.widget.SearchView>(R.id.svSearch)
        // "tal" matches only talk.mp3, which is in Podcasts, so inside the Music album the result
        // is empty.
        search.setQuery("tal", false)
        assertEquals(0, adapter(activity).itemCount)
        // Clearing the query restores the chosen album's list (only song.mp3), not every audio
        // file.
        search.setQuery("", false)
        assertEquals(listOf("song.mp3"), names(activity))
    }

    @Test
    fun refusedPermissionShowsTheSampleFile() {
        // No permission is granted here, so the activity's request for READ_MEDIA_IMAGES is
        // recorded by the shadow and answered below.
        val activity = open("option_screen_media_image", null).get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0])
        // The denial is delivered straight to the activity with the recorded request code, as the
        // system would return it.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        // After the denial, the list holds only the built-in sample entry.
        waitFor { adapter(activity).itemCount == 1 }
        val sample = adapter(activity).getData()[0]
        assertEquals("File Sample.png", sample.name)
        assertTrue(sample.isDefaultFile)

        val list = activity.findViewById<RecyclerView>(R.id.rcvMedia)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The same layout step as in the video test is needed before the holder can be tapped; the
        // sample image opens the photo caster.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(CastPhotoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
