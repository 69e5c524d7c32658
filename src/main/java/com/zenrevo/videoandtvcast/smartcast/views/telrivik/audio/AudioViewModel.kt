/*
 * Reads the device's audio files from MediaStore and groups their paths into FolderModel entries
 * tagged "audio", one per folder name. getAudioFolders runs the scan through executeAsync in the
 * context's lifecycle scope, showing the progress bar first and hiding it in the completion step.
 * On Android Q and later it groups rows by their bucket-name column; on older releases it works
 * out folder names from the file paths. Results are appended to listFolder and copied into the
 * returned list only in the completion step, so that list's contents depend on when executeAsync
 * runs that step.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.audio

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.chromecast.smarttv.tvcast.utils.widget.executeAsync
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import java.io.File

class AudioViewModel : BaseViewModel() {

    var listFolder: MutableList<FolderModel> = mutableListOf()

    var liveListFolder = MutableLiveData<List<FolderModel>>(mutableListOf())

    lateinit var cursor: Cursor


    /**
     * The context must also be a LifecycleOwner, such as an activity, or the cast throws
     * ClassCastException. listFolder is never cleared here, so a second call appends every folder
     * again.
     */
    fun getAudioFolders(context: Context,progressBar: ProgressBar): MutableList<FolderModel> {
        val listType:MutableList<FolderModel> = mutableListOf()

        executeAsync((context as LifecycleOwner).lifecycleScope,{
            progressBar.visibility = View.VISIBLE
        },{


            try {
                listFolder.addAll(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        getAudioDeviceAPIOnQ(context)
                    } else {
                        getAudioDeviceAPIBelowQ(context)
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }




        }) {
            progressBar.visibility = View.GONE
            listType.addAll(listFolder)
        }


        return listType
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getAudioDeviceAPIOnQ(context: Context): MutableList<FolderModel> {
        val listType: MutableList<FolderModel> = mutableListOf()
        val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.BUCKET_DISPLAY_NAME
        )

        // Newest items first.
        val sortOrder = "${MediaStore.Video.Media.DATE_TAKEN} DESC"

        val query = context.contentResolver.query(
            collection, projection, null, null, sortOrder
        )
        query?.use { cursor ->

            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            val bucketNameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME)

            // Group each file under the folder model with the same bucket name.
            while (cursor.moveToNext()) {

                val dataPath = cursor.getString(dataColumn)
                var checkList = false
                var index = 0
                // Linear search for an existing folder with the same bucket name, so folders keep
                // the order in which their first file appears in the cursor.
                for ((indexList, value) in listType.withIndex()) {
                    if (value.folderName == cursor.getString(bucketNameColumn)) {
                        index = indexList
                        checkList = true
                        break

                    }
                }

                // Appends by copying the folder's paths into a new list and reassigning
                // folderPath. Example: rows Music/a.mp3, Podcasts/b.mp3 and Music/c.mp3 give Music
                // [a, c] and Podcasts [b].
                if (checkList) {
                    val listPath: MutableList<TypeModel> = mutableListOf()
                    listPath.addAll(listType[index].folderPath)
                    listPath.add(
                        TypeModel(File(dataPath).path)
                    )

                    listType[index].folderPath = listPath

                } else {
                    val listPath: MutableList<TypeModel> = mutableListOf()
                    listPath.add(
                        TypeModel(File(dataPath).path)
                    )


                    // Rows without a bucket name are skipped
                    if (cursor.getType(bucketNameColumn) == Cursor.FIELD_TYPE_STRING) {

                        val folder = FolderModel(
                            cursor.getString(bucketNameColumn), listPath, "audio"
                        )

                        if (folder.folderPath.size > 0) listType.add(folder)
                    }
                }


            }
        }
        return listType


    }


    private fun getAudioDeviceAPIBelowQ(context: Context): MutableList<FolderModel> {
        val listType: MutableList<FolderModel> = mutableListOf()

        val files: MutableList<String> = mutableListOf()
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null
        )
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val fullPath =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                files.add(fullPath)
            } while (cursor.moveToNext())
        }
        cursor?.close()

        val folder: MutableList<String> = mutableListOf()

        for (i in files.indices) {
            // The folder name is the last segment of the parent directory:
            // /storage/emulated/0/Music/song.mp3 gives Music. A path with no '/' makes substring
            // throw, and the caller's catch then adds no folders for that call.
            val folderpath = files[i].substring(0, files[i].lastIndexOf("/"))
            val folderName =
                folderpath.substring(folderpath.lastIndexOf("/") + 1, folderpath.length)
            // Collects distinct names in first-seen order; directories that share a last segment,
            // such as /a/Music and /b/Music, become one folder.
            var check = 0
            for (j in folder.indices) {
                if (folderName == folder[j]) {
                    check++
                }
            }
            if (check <= 0) {
                folder.add(folderName)
            }
        }

        // Second pass: every folder scans all paths, so the cost grows with the number of folders
        // times the number of files. Each folder gets at least the file that named it.
        for (i in folder.indices) {
            val folderFiles: MutableList<TypeModel> = mutableListOf()
            for (j in files.indices) {
                // A file is listed under the folder matching the last segment of its parent path.
                if (files[j].substringBeforeLast("/").substringAfterLast("/") == folder[i]) {
                    folderFiles.add(TypeModel(File(files[j]).path))
                }
            }

            val folderModel = FolderModel(
                folder[i], folderFiles, "audio"
            )
            if (folderModel.folderPath.size > 0) listType.add(folderModel)
        }


        return listType


    }


}
