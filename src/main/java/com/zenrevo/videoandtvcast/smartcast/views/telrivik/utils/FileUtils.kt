/*
 * Builds folder-grouped lists of media on the device, and a one-item list for a bundled sample
 * file. getMediaFile queries MediaStore for videos, images or audio and groups rows by bucket name
 * into FolderModel objects that each hold TypeModel entries. getAudioDeviceAPIBelowQ collects
 * every audio path and groups the paths by parent directory name, reading each duration from file
 * metadata through getDuration. Durations are formatted by DateUtils.longToString.
 * copyFileFromAssets writes a sample into the app's "ZenreVo" external folder, which getFileSample
 * then reads, so the copy has to run first or the sample entry shows size 0 and no duration.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils

import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    fun getMediaFile(context: Context, typeMedia: String): MutableList<FolderModel> {
        var list: ArrayList<FolderModel?> = ArrayList()
        val query: String
        val projection: Array<String>

        // Only "video" and "image" are matched; any other typeMedia, including "audio", queries
        // audio.
        val uri: Uri = when (typeMedia) {
            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI

            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            else -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        projection = when (typeMedia) {
            "video" ->
                arrayOf(
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DURATION
                )

            "image" ->
                arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                )


            else ->
                arrayOf(
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Audio.Media.DURATION
                )

        }
        query = MediaStore.MediaColumns.DATE_TAKEN
        // Newest rows come first, so items inside a folder are newest first and folders appear in
        // the order of the row that created them.
        val sortOrder = "$query DESC"
        // A null cursor skips all three blocks below and yields an empty list.
        val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, sortOrder)
        var indexData = 0
        var indexDuration = 0
        var indexDisplayName = 0

        if (cursor != null) {
            indexData = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            // Images have no duration column; 0 is a placeholder that the image branches below
            // never read.
            indexDuration = if (typeMedia == "image") {
                0
            } else cursor.getColumnIndex(MediaStore.MediaColumns.DURATION)
        }
        if (cursor != null) {
            when (typeMedia) {
                "video" -> indexDisplayName = cursor.getColumnIndexOrThrow(
                    MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME
                )

                "image" -> indexDisplayName = cursor.getColumnIndexOrThrow(
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
                )

                else -> indexDisplayName = cursor.getColumnIndexOrThrow(
                    MediaStore.Audio.Media.BUCKET_DISPLAY_NAME
                )

            }

        }
        if (cursor != null) {
            // Group the media files by their bucket (folder) name
            while (cursor.moveToNext()) {
                val path = cursor.getString(indexData)
                var isExist = false
                var indexItem = 0
                // Linear search by bucket name over the folders built so far, so each row costs
                // time proportional to the folder count.
                for (i in list.indices) {
                    if ((list[i])!!.folderName == cursor.getString(indexDisplayName)) {
                        isExist = true
                        indexItem = i
                        break
                    }
                }

                if (isExist) {
                    // The folder's current items are copied into a new list, the new item is
                    // appended, and the list is assigned back at the end.
                    val arrFolderPath: ArrayList<TypeModel> = java.util.ArrayList()
                    arrFolderPath.addAll(list[indexItem]!!.folderPath)
                    val file = File(path)
                    // Missing or zero-length files are skipped, and for video and audio so are
                    // rows whose duration is zero or negative.
                    if (file.exists() && file.length() > 0) {
                        if (typeMedia != "image") {
                            val duration =
                                cursor.getLong(indexDuration).toInt()
                            if (duration > 0) {
                                val durationTime =
                                    cursor.getLong(indexDuration)
                                val durationString =
                                    DateUtils.longToString(durationTime)
                                arrFolderPath.add(
                                    TypeModel(
                                        file.path,
                                        file.name,
                                        file.length().toString(),
                                        durationString,
                                        file.lastModified()
                                    )
                                )
                            }
                        } else {
                            // Images added to an existing folder get only the constructor fields;
                            // image and dataType are set only for the image that creates a folder,
                            // below.
                            arrFolderPath.add(
                                TypeModel(
                                    file.path,
                                    file.name,
                                    file.length().toString(),
                                    "",
                                    file.lastModified()
                                )
                            )
                        }
                        list[indexItem]!!.folderPath = arrFolderPath
                    }
                } else {
                    val listAdd: ArrayList<TypeModel> = java.util.ArrayList()
                    val file = File(path)
                    if (file.exists() && file.length() > 0) {
                        if (typeMedia != "image") {
                            val duration =
                                cursor.getLong(indexDuration).toInt()
                            if (duration > 0) {
                                val durationTime =
                                    cursor.getLong(indexDuration)
                                val durationString =
                                    DateUtils.longToString(durationTime)
                                listAdd.add(
                                    TypeModel(
                                        file.path,
                                        file.name,
                                        file.length().toString(),
                                        durationString,
                                        file.lastModified()
                                    )
                                )
                            }
                        } else {
                            // dataType is the text after the last dot: "photo.jpg" gives "jpg",
                            // and a name with no dot gives the whole name because lastIndexOf
                            // returns -1.
                            val file1 = TypeModel()
                            file1.path = file.path
                            file1.image = Uri.fromFile(file).toString()
                            file1.name = file.name
                            file1.size = file.length().toString()
                            file1.dateModified = file.lastModified()
                            file1.dataType =
                                file.name.substring(
                                    file.name
                                        .lastIndexOf(".") + 1, file.name.length
                                )
                            listAdd.add(file1)
                        }
                        // A row whose bucket name is not a string, such as a null bucket, creates
                        // no folder. A folder is also added only if its first row passed the file
                        // checks, so when that row is skipped the next row of the same bucket
                        // tries again.
                        if (cursor.getType(indexDisplayName) == Cursor.FIELD_TYPE_STRING) {
                            val folder = FolderModel(
                                cursor.getString(
                                    indexDisplayName
                                ), listAdd, typeMedia
                            )
                            if (folder.folderPath.size > 0) {
                                list.add(folder)
                            }
                        }
                    }
                }
            }


        }
        cursor?.close()
        // The list only ever receives non-null FolderModel objects, which is what makes this cast
        // hold.
        return list as MutableList<FolderModel>
    }

    fun getAudioDeviceAPIBelowQ(context: Context): MutableList<FolderModel> {
        val arrayList = ArrayList<String>()
        var folderList: ArrayList<FolderModel> = ArrayList()


        val contentResolver = context.contentResolver
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        // A null projection returns every column, and a null sort order leaves row order to the
        // provider, so folders appear in the order their first path is met.
        val cursor = contentResolver.query(uri, null, null, null, null)

        // No cursor or no rows gives an empty list; otherwise every DATA value is collected before
        // the cursor is closed.
        if (cursor == null) {
            return ArrayList()
        } else if (!cursor.moveToFirst()) {
            cursor.close()
            return ArrayList()
        } else {
            do {
                val s = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                arrayList.add(s)
            } while (cursor.moveToNext())
            cursor.close()
        }
        val folderName = ArrayList<String>()

        for (i in 0 until arrayList.size) {
            // Keeps only the last segment of the parent path, so "/sdcard/Music/a.mp3" becomes
            // "Music", and two directories with the same last name merge into one folder.
            var folder =
                arrayList[i].substring(0, arrayList[i].lastIndexOf("/"))
            folder = folder.substring(folder.lastIndexOf("/") + 1, folder.length)
            var check = 0
            for (j in 0 until folderName.size) {
                if (folder == folderName[j]) {
                    check++
                }
            }
            // A name is added only on its first occurrence, which keeps first-seen order.
            if (check <= 0) folderName.add(folder)
        }

        for (i in 0 until folderName.size) {
            val file: ArrayList<TypeModel> = java.util.ArrayList()
            // Every path is scanned again for every folder name, so the work grows with folders
            // times files, and each match opens the file through getDuration.
            for (j in arrayList.indices) {
                // A file is listed under the folder matching the last segment of its parent path.
                if (arrayList[j].substringBeforeLast("/").substringAfterLast("/") == folderName[i]) {
                    // Missing duration metadata leaves the duration text empty instead of
                    // formatting it.
                    val duration = getDuration(File(arrayList[j])) ?: ""
                    val durationString = if (duration.isNotEmpty()) {
                        DateUtils.longToString(duration.toLong())
                    } else {
                        duration
                    }
                    // File.length() and lastModified() return 0 for a path that no longer exists,
                    // so such an entry shows size "0".
                    file.add(
                        TypeModel(
                            File(arrayList[j]).path,
                            File(arrayList[j]).name,
                            File(arrayList[j]).length().toString(),
                            durationString,
                            File(arrayList[j]).lastModified()
                        )
                    )
                }
            }
            val folder = FolderModel(
                folderName[i],
                file,
                "audio"
            )
            if (folder.folderPath.size > 0) {
                folderList.add(folder)
            }
        }

        return folderList

    }

    /**
     * Returns the duration in milliseconds as text, or null when the file has no duration
     * metadata or cannot be read.
     */
    private fun getDuration(file: File): String? {
        val checkFile = MediaMetadataRetriever()
        return try {
            checkFile.setDataSource(file.absolutePath)
            checkFile.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } catch (e: RuntimeException) {
            null
        } finally {
            // Runs on success and on failure, so the retriever's native resources are freed even
            // when setDataSource throws.
            checkFile.release()
        }
    }

    fun copyFileFromAssets(
        context: Context,
        nameFileSample: String,
        createFileName: String
    ) {
        try {
            val folder =
                context.getExternalFilesDir("ZenreVo")

            // getExternalFilesDir returns null when shared storage is unavailable; File then has a
            // null parent and resolves createFileName on its own as a relative path.
            val outFile = File(folder?.path, createFileName)
            // Copies only when the file did not exist or is still empty, so an existing non-empty
            // copy is left as it is. createNewFile throws IOException when the folder is missing,
            // and the catch below handles that.
            if (outFile.createNewFile() || outFile.length() == 0L) {
                val inputStream = context.assets.open(nameFileSample)
                val out = FileOutputStream(outFile)
                val buffer = ByteArray(2 * 1024)
                var read: Int
                // Copies in 2 KB chunks. read returns -1 at the end of the asset, and each pass
                // writes only the bytes just read.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    out.write(buffer, 0, read)
                }

                inputStream.close()
                out.flush()
                out.close()
            }

        } catch (e: IOException) {
            // Failures are only printed, so the caller gets no signal and the target may be
            // missing or partly written.
            e.printStackTrace()

        }
    }

    /**
     * Any typeScreen other than the two named options gets the PNG sample. The sample is looked up
     * in the same "ZenreVo" folder that copyFileFromAssets writes to.
     */
    fun getFileSample(context: Context, typeScreen: String): MutableList<TypeModel> {
        return when {
            // Each branch names a file in the "ZenreVo" folder, and these names have to match the
            // createFileName given to copyFileFromAssets.
            typeScreen == "option_screen_media_video" -> {
                val folder =
                    context.getExternalFilesDir("ZenreVo")
                val outFile = File(folder?.path, "File Sample.mp4")
                createListSample(outFile, false)
            }
            typeScreen == "option_screen_media_audio" -> {
                val folder =
                    context.getExternalFilesDir("ZenreVo")
                val outFile = File(folder?.path, "File Sample.mp3")
                createListSample(outFile, false)
            }
            else -> {
                val folder =
                    context.getExternalFilesDir("ZenreVo")
                val outFile = File(folder?.path, "File Sample.png")
                createListSample(outFile, true)
            }
        }
    }

    private fun createListSample(outFile: File, isImage: Boolean): MutableList<TypeModel> {
        val listOption = ArrayList<TypeModel>()
        val duration: String = if (!isImage) {
            // A missing or unreadable sample has no duration metadata and gets an empty string.
            getDuration(outFile)?.toLong()?.let { DateUtils.longToString(it) } ?: ""
        } else {
            ""
        }
        val typeModel = TypeModel(
            outFile.path,
            outFile.name,
            outFile.length().toString(),
            duration,
            outFile.lastModified()
        )
        // Flags this entry as the sample file; the returned list always holds exactly this one
        // entry.
        typeModel.isDefaultFile = true
        listOption.add(typeModel)
        return listOption
    }
}
