/*
 * Drives the video list screen under Robolectric for a Camera folder that holds two of the three
 * seeded videos, beach.mp4 at row 0 and zoo.mp4 at row 1. Helpers open a row's popup menu and pick
 * an entry by its text, work the add-to-playlist bottom sheet and its create dialog, and count
 * database rows with raw SQL. The sheet helpers only work after a row's "Add to playlist" entry
 * has shown the sheet. Each test then checks the toasts, the table counts, a started player
 * activity or the media-store delete request.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.media

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.chromecast.smarttv.tvcast.database.AppDatabase
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.media.TestMediaStore
import com.zenrevo.videoandtvcast.smartcast.views.media.TestMediaStore.Companion.waitFor
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.adapter.FolderPlayListAdapter
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.bottomsheet.BottomSheetAddToPlaylist
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio.CastVideoAudioActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.FileUtils
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.videos.ListVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The video list screen: playlists (with duplicate checks), recents, delete. */
@RunWith(RobolectricTestRunner::class)
class PlaylistAndDeleteTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var list: ListVideoActivity
    private lateinit var rows: RecyclerView

    @Before
    fun setUp() {
        TestMediaStore.install()
        TestMediaStore.add(app, "video", "Camera", "beach.mp4", 3_000_000L, 65_000)
        TestMediaStore.add(app, "video", "Camera", "zoo.mp4", 1_000_000L, 5_000)
        TestMediaStore.add(app, "video", "Movies", "film.mp4", 2_000_000L, 700_000)
        // getMediaFile groups the seeded videos by folder; first throws if no Camera folder was
        // built, which fails setUp instead of a test.
        val camera: FolderModel = FileUtils.getMediaFile(app, "video").first { it.folderName == "Camera" }
        val intent = Intent(app, ListVideoActivity::class.java).putExtra("videoFolderModel", camera)
        list = Robolectric.buildActivity(ListVideoActivity::class.java, intent).setup().get()
        rows = list.findViewById(R.id.recycler_view)
        // The rows are filled asynchronously, so the test polls until both Camera videos are
        // listed.
        waitFor { rows.adapter?.itemCount == 2 }
        // Without a measure and layout pass the RecyclerView attaches no children, and
        // findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
    }

    /** Opens the row's menu and picks an entry, as a tap on the popup's list does. */
    private fun menu(row: Int, item: String) {
        // Tapping the row's option icon shows a popup window; its list is then searched in the
        // latest popup that the shadow application recorded.
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.img_option).performClick()
        val menuList = findList(shadowOf(app).latestPopupWindow.contentView)!!
        for (i in 0 until menuList.adapter.count) {
            // Entries are matched by their displayed text, so an entry that is renamed makes this
            // throw the AssertionError below.
            if (menuList.adapter.getItem(i).toString() == item) {
                menuList.performItemClick(null, i, menuList.adapter.getItemId(i))
                // Running the main looper lets the work posted by the click, such as showing the
                // sheet or starting an activity, happen before the caller goes on.
                shadowOf(android.os.Looper.getMainLooper()).idle()
                return
            }
        }
        throw AssertionError("no menu entry $item")
    }

    private fun findList(view: View): ListView? {
        if (view is ListView) return view
        // Searches depth first and returns the first ListView it meets; null means the popup holds
        // no list.
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * The cast throws when no sheet with this tag is shown, so this is only valid after "Add to
     * playlist".
     */
    private fun sheet() = list.supportFragmentManager.findFragmentByTag("BottomSheetAddToPlaylist") as BottomSheetAddToPlaylist

    private fun createPlaylist(name: String) {
        sheet().dialog!!.findViewById<View>(R.id.ll_create_playlist).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // The name is padded with spaces, and the count below matches exactly 'Mix', so the stored
        // name must come out trimmed.
        dialog.findViewById<EditText>(R.id.edt_playlist_name).setText("  $name ")
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun pickPlaylist(name: String) {
        val playlists = sheet().dialog!!.findViewById<RecyclerView>(R.id.rcl_playlist)
        val adapter = playlists.adapter as FolderPlayListAdapter
        for (i in 0 until adapter.itemCount) {
            // Creates and binds a fresh holder for each position, so playlist names are read
            // without needing the sheet's list to be laid out.
            val holder = adapter.onCreateViewHolder(playlists, 0)
            adapter.onBindViewHolder(holder, i)
            if (holder.tvPlayListName.text == name) {
                holder.rlItem.performClick()
                return
            }
        }
        throw AssertionError("no playlist $name")
    }

    /**
     * Reads the first column of the first row, which suits COUNT(*) queries; use closes the
     * cursor.
     */
    private fun count(sql: String): Int =
        AppDatabase.getInstance(app)!!.readableDatabase.rawQuery(sql, null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun addToPlaylistWithDuplicateChecksAndRecents() {
        menu(0, "Add to playlist")
        createPlaylist("Mix")
        assertEquals(1, count("SELECT COUNT(*) FROM folder_playlist WHERE namePlaylist = 'Mix'"))

        // Picking the playlist stores row 0's video, beach.mp4, under it.
        pickPlaylist("Mix")
        assertEquals(1, count("SELECT COUNT(*) FROM type_playlist WHERE folderPlaylist = 'Mix' AND name = 'beach.mp4'"))

        // Adding the same video to the same playlist again is refused with a toast and leaves
        // type_playlist at one row.
        menu(0, "Add to playlist")
        pickPlaylist("Mix")
        assertEquals(list.getString(R.string.this_video_already_exists_in_this_playlist), ShadowToast.getTextOfLatestToast())
        assertEquals(1, count("SELECT COUNT(*) FROM type_playlist"))

        // A second " Mix " matches the existing name once trimmed, so it is refused and
        // folder_playlist keeps one row.
        createPlaylist("Mix")
        assertEquals(list.getString(R.string.playlist_name_already_exists), ShadowToast.getTextOfLatestToast())
        assertEquals(1, count("SELECT COUNT(*) FROM folder_playlist"))

        // Playing zoo.mp4 and then beach.mp4 records two recent videos but only one recent folder,
        // since both come from Camera.
        menu(1, "Play on phone")
        menu(0, "Play on phone")
        assertEquals(2, count("SELECT COUNT(*) FROM recent"))
        assertEquals(1, count("SELECT COUNT(*) FROM recent_folder"))
    }

    @Test
    fun playOnPhoneOpensThePlayerOnThatVideo() {
        menu(1, "Play on phone")
        // The started intent is replayed into a real CastVideoAudioActivity so that its player can
        // be inspected.
        val screen = Robolectric.buildActivity(CastVideoAudioActivity::class.java, shadowOf(list).nextStartedActivity).setup().get().mDataBinding
        // The title shows the file name without its extension.
        assertEquals("zoo", screen.txtTitle.text.toString())
        assertTrue(screen.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/zoo.mp4"))
        screen.playerControlVideo.findViewById<View>(R.id.exo_play).performClick()
        assertTrue(screen.playerView.player!!.playWhenReady)
    }

    @Test
    fun deleteAsksMediaStoreAndDropsTheRowOnceAllowed() {
        // Delete first asks for confirmation; tv_remove confirms it, and the activity then hands
        // the removal to the media store as an IntentSender request.
        menu(1, "Delete")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_remove).performClick()
        val request = shadowOf(list).lastIntentSenderRequest
        assertEquals(3012, request.requestCode)
        // onActivityResult is not public, so the OK answer for request code 3012 is delivered by
        // reflection, just as the system would deliver it after the user allows the delete.
        ReflectionHelpers.callInstanceMethod<Any>(
            list, "onActivityResult",
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, 3012),
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, Activity.RESULT_OK),
            ReflectionHelpers.ClassParameter.from(Intent::class.java, null)
        )
        assertEquals(1, rows.adapter!!.itemCount)
        // The adapter changed, so the list is laid out again before its remaining row is read.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val left = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("beach.mp4", left.findViewById<android.widget.TextView>(R.id.tv_file_name).text.toString())
    }
}
