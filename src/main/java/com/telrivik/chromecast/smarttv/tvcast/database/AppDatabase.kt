/*
 * Creates six SQLite tables on first open and hands out small DAO wrappers around the helper's
 * writable connection, which read and write those tables with raw SQL and ContentValues.
 * getInstance keeps one helper per application context. Rows keyed by a name or a date string are
 * skipped when the key already exists, while rows with a nonzero id replace any row with that id.
 * Reads return model lists or counts through the shared count helper, which closes each cursor.
 */
package com.telrivik.chromecast.smarttv.tvcast.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.BookmarksModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderPlaylistModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.RecentFolderModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.RecentModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.WebHistoryModel

/**
 * The app's database: playlists and their items, recents and the days they were played, web
 * history and bookmarks. Its calls run on the caller's thread, the main thread included.
 */
class AppDatabase private constructor(val context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

    /**
     * SQLiteOpenHelper calls this once, when the database file does not exist yet, and the tables
     * are then at version 1.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // namePlaylist is the primary key, so a playlist name can exist only once;
        // insertFolderPlaylist relies on this to skip duplicates.
        db.execSQL("CREATE TABLE folder_playlist (namePlaylist TEXT PRIMARY KEY NOT NULL, dateCreated TEXT NOT NULL)")
        // Each row is one playlist item; folderPlaylist holds the playlist's name, which
        // getPlaylistByNameFolder filters on.
        db.execSQL(
            "CREATE TABLE type_playlist (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT NOT NULL, image TEXT NOT NULL, " +
                    "name TEXT NOT NULL, size TEXT NOT NULL, duration TEXT NOT NULL, dataType TEXT NOT NULL, " +
                    "dateCreated TEXT NOT NULL, folderPlaylist TEXT NOT NULL, isSelect INTEGER NOT NULL, dateModified INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE recent (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT NOT NULL, image TEXT NOT NULL, " +
                    "name TEXT NOT NULL, size TEXT NOT NULL, duration TEXT NOT NULL, dataType TEXT NOT NULL, " +
                    "dateCreated TEXT NOT NULL, dateRecent TEXT NOT NULL)"
        )
        // Holds one row per distinct dateRecent string, because that string is the primary key.
        db.execSQL("CREATE TABLE recent_folder (dateRecent TEXT PRIMARY KEY NOT NULL)")
        db.execSQL(
            "CREATE TABLE web_history (id INTEGER PRIMARY KEY AUTOINCREMENT, image TEXT NOT NULL, name TEXT NOT NULL, " +
                    "link TEXT NOT NULL, date TEXT NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE bookmarks (id INTEGER PRIMARY KEY AUTOINCREMENT, idBindingFolder TEXT NOT NULL, " +
                    "bookmarksContent TEXT NOT NULL, bookmarksLink TEXT NOT NULL, dateCreate TEXT NOT NULL)"
        )
    }

    /**
     * The constructor passes version 1, so no stored version is ever lower and this is not
     * reached.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Each call wraps writableDatabase in a new DAO; the helper opens the database, creating it if
     * needed, on the first call and reuses that connection afterwards.
     */
    fun folderPlaylistDao() = FolderPlaylistDao(writableDatabase)
    fun typePlaylistDao() = TypePlaylistDao(writableDatabase)
    fun recentDAO() = RecentDAO(writableDatabase)
    fun recentFolderDAO() = RecentFolderDAO(writableDatabase)
    fun webHistoryDAO() = WebHistoryDAO(writableDatabase)
    fun bookmarksDAO() = BookmarksDAO(writableDatabase)

    class FolderPlaylistDao(private val db: SQLiteDatabase) {
        fun getFolderPlaylist(): List<FolderPlaylistModel> {
            val list = ArrayList<FolderPlaylistModel>()
            // use closes the cursor even if a read throws; columns come back as name then creation
            // date, the model's constructor order.
            db.rawQuery("SELECT namePlaylist, dateCreated FROM folder_playlist", null).use {
                while (it.moveToNext()) list.add(FolderPlaylistModel(it.getString(0), it.getString(1)))
            }
            return list
        }

        fun insertFolderPlaylist(model: FolderPlaylistModel) {
            val values = ContentValues()
            values.put("namePlaylist", model.namePlaylist)
            values.put("dateCreated", model.dateCreated)
            // CONFLICT_IGNORE leaves an existing playlist and its creation date untouched and
            // drops this insert instead of failing.
            db.insertWithOnConflict("folder_playlist", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        }
    }

    class TypePlaylistDao(private val db: SQLiteDatabase) {
        /** How many items of the playlist folderName have this path. */
        fun getPlaylistByNameFolder(path: String, folderName: String): Int {
            // A path that is not in that playlist gives 0.
            return count(db.rawQuery("SELECT COUNT(*) FROM type_playlist WHERE path = ? AND folderPlaylist = ?", arrayOf(path, folderName)))
        }

        fun insertTypePlaylist(model: TypeModel) {
            val values = ContentValues()
            // An id of 0 leaves the column out so AUTOINCREMENT assigns the next id; any other id
            // is written as given.
            if (model.id != 0) values.put("id", model.id)
            values.put("path", model.path)
            values.put("image", model.image)
            values.put("name", model.name)
            values.put("size", model.size)
            values.put("duration", model.duration)
            values.put("dataType", model.dataType)
            values.put("dateCreated", model.dateCreated)
            values.put("folderPlaylist", model.folderPlaylist)
            values.put("isSelect", model.isSelect)
            values.put("dateModified", model.dateModified)
            // CONFLICT_REPLACE deletes any row with the same id and inserts this one, so a model
            // with id 5 overwrites row 5 entirely.
            db.insertWithOnConflict("type_playlist", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    class RecentDAO(private val db: SQLiteDatabase) {
        fun insertRecentModel(model: RecentModel) {
            val values = ContentValues()
            // Same id rule: 0 makes a new row, and any other value targets that row.
            if (model.id != 0) values.put("id", model.id)
            values.put("path", model.path)
            values.put("image", model.image)
            values.put("name", model.name)
            values.put("size", model.size)
            values.put("duration", model.duration)
            values.put("dataType", model.dataType)
            values.put("dateCreated", model.dateCreated)
            values.put("dateRecent", model.dateRecent)
            db.insertWithOnConflict("recent", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    class RecentFolderDAO(private val db: SQLiteDatabase) {
        fun insertRecentFolderModel(model: RecentFolderModel) {
            val values = ContentValues()
            values.put("dateRecent", model.dateRecent)
            // Repeated calls with the same date string keep a single row.
            db.insertWithOnConflict("recent_folder", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        }
    }

    class WebHistoryDAO(private val db: SQLiteDatabase) {
        /** The number of history rows. */
        fun getAllData(): Int {
            return count(db.rawQuery("SELECT COUNT(*) FROM web_history", null))
        }

        /** The newest limit rows, newest first. */
        fun getLastTwoData(limit: Int): List<WebHistoryModel> {
            val list = ArrayList<WebHistoryModel>()
            // Ordering by id descending puts the largest ids first, so with ids 1 to 5 and a limit
            // of 2 the result is 5 then 4.
            db.rawQuery(
                "SELECT id, image, name, link, date FROM web_history ORDER BY id DESC LIMIT ?",
                arrayOf(limit.toString())
            ).use {
                while (it.moveToNext()) {
                    // Column indexes follow the SELECT list (id, image, name, link, date), the
                    // model's constructor order.
                    list.add(WebHistoryModel(it.getInt(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4)))
                }
            }
            return list
        }

        fun insertHistoryModel(model: WebHistoryModel) {
            val values = ContentValues()
            // A nonzero id replaces that row but keeps the old id, so getLastTwoData sorts the row
            // by its old id.
            if (model.id != 0) values.put("id", model.id)
            values.put("image", model.image)
            values.put("name", model.name)
            values.put("link", model.link)
            values.put("date", model.date)
            db.insertWithOnConflict("web_history", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    class BookmarksDAO(private val db: SQLiteDatabase) {
        fun insertBookmarksModel(model: BookmarksModel) {
            val values = ContentValues()
            if (model.id != 0) values.put("id", model.id)
            values.put("idBindingFolder", model.idBindingFolder)
            values.put("bookmarksContent", model.bookmarksContent)
            values.put("bookmarksLink", model.bookmarksLink)
            values.put("dateCreate", model.dateCreate)
            db.insertWithOnConflict("bookmarks", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    companion object {
        private const val DATABASE_NAME = "telrivik_database"
        private var instance: AppDatabase? = null

        /**
         * Reads the first column of the first row, then closes the cursor; an empty result gives
         * 0.
         */
        private fun count(cursor: Cursor): Int {
            cursor.use {
                return if (it.moveToFirst()) it.getInt(0) else 0
            }
        }

        /** One instance per application context. */
        @Synchronized
        fun getInstance(context: Context?): AppDatabase? {
            // A null context gives null; using the application context keeps the helper from
            // holding an activity.
            val appContext = context?.applicationContext ?: return null
            // Identity check: the first call, when instance is null, and any call with a different
            // application context build a new helper; otherwise the cached one is returned.
            if (instance?.context !== appContext) {
                instance = AppDatabase(appContext)
            }
            return instance
        }
    }
}
