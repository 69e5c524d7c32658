/*
 * Stands in for the device MediaStore: a content provider registered under MediaStore.AUTHORITY
 * that answers queries from rows held in a static list. install clears that list and registers the
 * provider, so each test must call it before add. add writes a real file, records a Row and, for a
 * nonzero duration, registers the duration with ShadowMediaPlayer. query selects rows by media
 * type, or by path for other URIs, and builds a MatrixCursor of the requested columns; delete
 * removes rows by path. waitFor lets code that loads media off the main thread finish before a
 * test asserts.
 */
package com.zenrevo.videoandtvcast.smartcast.views.media

import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The phone's MediaStore for tests: a provider under the "media" authority that answers the
 * video, image and audio queries from the rows a test adds (each one a real file in a folder of
 * its own), deletes rows by path and hands out a delete request.
 */
class TestMediaStore : ContentProvider() {

    /**
     * type is "video", "image" or "audio"; bucket is the folder name; dateTaken also becomes the
     * file's last-modified time; duration is in milliseconds and is 0 when none was given.
     */
    class Row(val type: String, val path: String, val bucket: String, val dateTaken: Long, val duration: Long)

    companion object {
        /**
         * Kept in the companion, so there is one list for the whole JVM, shared by the provider
         * instance Robolectric creates and by the tests that fill it.
         */
        val rows = mutableListOf<Row>()

        fun install() {
            rows.clear()
            // Registers a provider instance for the media authority, so ContentResolver calls on
            // MediaStore URIs reach query, delete and call below.
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** Runs the main looper until cond holds (loads run on background threads). */
        fun waitFor(cond: () -> Boolean) {
            // Up to 250 rounds: each round advances the main looper's clock by 20 ms, running any
            // tasks due by then, and then sleeps 20 ms of real time so background threads can
            // progress. That gives about 5 s of real waiting before the test fails.
            repeat(250) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                if (cond()) return
                Thread.sleep(20)
            }
            fail("condition not reached")
        }

        /** Adds a file of type "video", "image" or "audio" in folder; returns its path. */
        fun add(context: Context, type: String, folder: String, name: String, dateTaken: Long, duration: Long = 0L): String {
            // The folder name is used both as the directory under DCIM and as the row's bucket, so
            // albums come out as "Camera", "Movies" and the other folder names.
            val dir = File(context.getExternalFilesDir(null), "DCIM/$folder")
            dir.mkdirs()
            val file = File(dir, name)
            // The file gets 1500 bytes plus the name's length, for example 1509 bytes for
            // beach.mp4, so each file is non-empty and sizes differ between names of different
            // lengths.
            file.writeBytes(ByteArray(1500 + name.length))
            file.setLastModified(dateTaken)
            rows.add(Row(type, file.path, folder, dateTaken, duration))
            if (duration > 0) {
                // A MediaPlayer given this path as its data source then reports the duration;
                // files added with a duration of 0 have no media info registered.
                ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource(context, Uri.parse(file.path)),
                    ShadowMediaPlayer.MediaInfo(duration.toInt(), 0)
                )
            }
            return file.path
        }
    }

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        // The media type comes from the URI path; any URI that names none of the three types
        // counts as a lookup of a single file by path.
        val type = when {
            uri.path!!.contains("/video/") -> "video"
            uri.path!!.contains("/images/") -> "image"
            uri.path!!.contains("/audio/") -> "audio"
            else -> "file"
        }
        // When the caller passes no projection, these four columns are used.
        val columns = projection ?: arrayOf(
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.DATE_TAKEN
        )
        val cursor = MatrixCursor(columns)
        // Path lookups compare only the first selection argument and ignore the selection text;
        // with null arguments no row matches, because every stored path is non-null.
        var list = if (type == "file") rows.filter { it.path == selectionArgs?.firstOrNull() } else rows.filter { it.type == type }
        // Only a sort order containing "DESC" is honoured, as newest dateTaken first; any other
        // order keeps the order in which rows were added.
        if (sortOrder != null && sortOrder.contains("DESC")) list = list.sortedByDescending { it.dateTaken }
        for (row in list) {
            cursor.addRow(columns.map {
                when (it) {
                    MediaStore.MediaColumns.DATA -> row.path
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> row.bucket
                    MediaStore.MediaColumns.DURATION -> row.duration
                    MediaStore.MediaColumns.DATE_TAKEN -> row.dateTaken
                    // The _ID is the row's 1-based position in the whole list, so the third row
                    // added gets 3, and the numbers shift after a delete.
                    MediaStore.MediaColumns._ID -> rows.indexOf(row) + 1
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val before = rows.size
        // Removes every row whose path equals the first argument and returns how many were
        // removed, which is 0 when nothing matched or no arguments were given.
        rows.removeAll { it.path == selectionArgs?.firstOrNull() }
        return before - rows.size
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        // The method name and arguments are ignored: the result is always a bundle whose "result"
        // entry is a PendingIntent for a "delete_request" intent.
        val intent = PendingIntent.getActivity(context, 0, Intent("delete_request"), PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable("result", intent) }
    }

    /**
     * Type lookup, insert and update do nothing; inserts return null and updates report 0 rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
