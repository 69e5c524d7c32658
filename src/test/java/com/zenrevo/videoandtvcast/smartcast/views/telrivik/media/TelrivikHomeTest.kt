/*
 * Seeds a fake media store with three videos in two folders, three images in two folders and two
 * audio files in two folders, and grants video read permission. The tests then drive the
 * MainNewActivity home screen. Each folder-tab test taps a tab, runs the main looper, waits for
 * the folder list, lays it out and taps one folder. It then replays the started intent into the
 * matching list activity and checks its rows. Other tests check the last-visited list and the
 * drawer entries on the home screen, and that the home activity is one of several launcher
 * entries.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.media

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.chromecast.smarttv.tvcast.database.AppDatabase
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.media.TestMediaStore
import com.zenrevo.videoandtvcast.smartcast.views.media.TestMediaStore.Companion.waitFor
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.MainNewActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.help.HelpActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.home.MainFragment
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.WebHistoryModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.videos.ListVideoActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.audio.audios.ListAudioActivity
import com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.image.images.ListImageActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast.WebCastActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The telrivik home (second launcher entry), its folder tabs and the video list screen. */
@RunWith(RobolectricTestRunner::class)
class TelrivikHomeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestMediaStore.install()
        TestMediaStore.add(app, "video", "Camera", "beach.mp4", 3_000_000L, 65_000)
        TestMediaStore.add(app, "video", "Camera", "zoo.mp4", 1_000_000L, 5_000)
        TestMediaStore.add(app, "video", "Movies", "film.mp4", 2_000_000L, 700_000)
        TestMediaStore.add(app, "image", "Camera", "a.png", 1_000_000L)
        TestMediaStore.add(app, "image", "Camera", "b.png", 1_500_000L)
        TestMediaStore.add(app, "image", "Screenshots", "c.png", 2_000_000L)
        TestMediaStore.add(app, "audio", "Music", "song.mp3", 1_000_000L, 200_000)
        TestMediaStore.add(app, "audio", "Podcasts", "talk.mp3", 2_000_000L, 100_000)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
    }

    /**
     * A RecyclerView has no child views until it is measured and laid out, so
     * findViewHolderForAdapterPosition needs this first.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun homeShowsLastVisitedSitesDrawerAndOpensTheMediaTabs() {
        val db = AppDatabase.getInstance(app)!!
        for (site in listOf("https://a.test/", "https://b.test/", "https://c.test/")) {
            // Three visits are stored, but the home list is expected to settle at two of them.
            db.webHistoryDAO().insertHistoryModel(WebHistoryModel(0, "", site, site, "today"))
        }
        val home = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        val visited = home.findViewById<RecyclerView>(R.id.rcl_last_visited)
        waitFor { visited.adapter!!.itemCount == 2 }
        // The empty-state text is hidden once visits exist.
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_empty).visibility)

        // Opens the drawer menu before its entries are tapped.
        home.findViewById<View>(R.id.iv_tab_menu).performClick()
        home.findViewById<View>(R.id.relay_help).performClick()
        assertEquals(HelpActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.relay_web_cast).performClick()
        val web = shadowOf(home).nextStartedActivity
        assertEquals(WebCastActivity::class.java.name, web.component!!.className)
        // The web-cast entry hands the browser its start page through the key_home_web extra.
        assertEquals("https://www.google.com/", web.getStringExtra("key_home_web"))

        home.findViewById<View>(R.id.ll_image).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as MainFragment
        // The image tab is page 1 of the view pager.
        assertEquals(1, tabs.dataBinding.viewPager.currentItem)
        val folders = home.findViewById<RecyclerView>(R.id.rcl_image_folder)
        waitFor { folders.adapter?.itemCount == 2 }
        // Folder position 1 opens a list that then holds two images, which only Camera (a.png,
        // b.png) has, so Camera sits at position 1 in this list.
        laidOut(folders).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rl_item).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(ListImageActivity::class.java.name, open.component!!.className)
        val images = Robolectric.buildActivity(ListImageActivity::class.java, open).setup().get()
        val grid = images.findViewById<RecyclerView>(R.id.rcl_list_image)
        waitFor { grid.adapter?.itemCount == 2 }
    }

    @Test
    fun audioFolderTabOpensTheAudioList() {
        val home = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ll_audio).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val folders = home.findViewById<RecyclerView>(R.id.rcl_audio_folder)
        // One folder for each of Music and Podcasts.
        waitFor { folders.adapter?.itemCount == 2 }
        // Position 0 opens a list with talk.mp3 only, which is the Podcasts folder.
        laidOut(folders).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_item).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(ListAudioActivity::class.java.name, open.component!!.className)

        val list = Robolectric.buildActivity(ListAudioActivity::class.java, open).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { rows.adapter?.itemCount == 1 }
        val row = laidOut(rows).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("talk.mp3", row.findViewById<android.widget.TextView>(R.id.tv_file_name).text.toString())
        // The seeded 100_000 for talk.mp3 shows as 01:40, which is 100 seconds as minutes and
        // seconds.
        assertEquals("01:40", row.findViewById<android.widget.TextView>(R.id.tv_file_duration).text.toString())
    }

    @Test
    fun telrivikHomeIsASecondLauncherEntry() {
        // Asks the package manager for every launcher activity in this app's own package.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entries = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertTrue(entries.contains(MainNewActivity::class.java.name))
        // At least two launcher entries must exist, and the home activity must be among them.
        assertTrue(entries.size >= 2)
    }

    @Test
    fun videoFolderTabOpensTheListWithSizeDurationSearchAndGrid() {
        val home = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ll_video).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val folders = home.findViewById<RecyclerView>(R.id.rcl_video_folder)
        waitFor { folders.adapter?.itemCount == 2 }
        // Position 1 here is the Movies folder, because its list then shows only film.mp4.
        laidOut(folders).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rl_item).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(ListVideoActivity::class.java.name, open.component!!.className)

        val list = Robolectric.buildActivity(ListVideoActivity::class.java, open).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { rows.adapter?.itemCount == 1 }
        val row = laidOut(rows).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("film.mp4", row.findViewById<android.widget.TextView>(R.id.tv_file_name).text.toString())
        // The seeded 700_000 becomes 11:40: 700 seconds is 11 minutes and 40 seconds.
        assertEquals("11:40", row.findViewById<android.widget.TextView>(R.id.tv_file_duration).text.toString())
        assertTrue(row.findViewById<android.widget.TextView>(R.id.tv_file_size).text.isNotEmpty())

        list.findViewById<View>(R.id.img_search).performClick()
        // "nothing" matches no file name, so the no-data view appears; "fil" matches film.mp4 and
        // brings back one row.
        list.findViewById<EditText>(R.id.edt_search_video).setText("nothing")
        waitFor { list.findViewById<View>(R.id.linear_no_data).visibility == View.VISIBLE }
        list.findViewById<EditText>(R.id.edt_search_video).setText("fil")
        waitFor { list.findViewById<View>(R.id.linear_no_data).visibility == View.GONE }
        assertEquals(1, rows.adapter!!.itemCount)

        // The display-type button switches the same RecyclerView from a list to a grid layout
        // manager.
        list.findViewById<View>(R.id.img_display_type).performClick()
        assertTrue(rows.layoutManager is GridLayoutManager)
    }
}
