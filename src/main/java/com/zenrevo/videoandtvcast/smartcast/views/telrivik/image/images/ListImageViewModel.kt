/*
 * Builds image data for LiveData observers in two ways: it fills in display details for image
 * models passed in an Intent, and it groups the device's MediaStore images into folders by bucket
 * name. Each public method casts its Context to a LifecycleOwner and passes three lambdas to
 * executeAsync. The first shows the ProgressBar, the second builds the data, and the third hides
 * the bar and publishes the result. Observers read liveListImage for the detailed images and
 * liveListFolder for the folder groups.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.image.images

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.chromecast.smarttv.tvcast.utils.widget.executeAsync
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.DateUtils
import java.io.File

class ListImageViewModel : BaseViewModel() {
    /**
     * Starts as an empty list, so observers can read it before getImageDetails has published
     * anything.
     */
    var liveListImage= MutableLiveData<List<TypeModel>>(ArrayList())
    var liveListFolder= MutableLiveData<List<FolderModel>>()

    /**
     *
     * lấy nên dung thông tin của ảnh chứa trong listImageModel
     * @param context
     */
    @SuppressLint("CheckResult")
    fun getImageDetails(context: Context,pb: ProgressBar,intent: Intent) {
        // Throws if the extra is missing, because null cannot be cast to the non-null MutableList
        // type. The Context must also be a LifecycleOwner, or the cast on the next line throws.
        val list = intent.getParcelableArrayListExtra<TypeModel> ("intent image model") as MutableList<TypeModel>
        (context as LifecycleOwner).lifecycleScope.executeAsync({
            pb.visibility= View.VISIBLE
        },{
            // Mutates the TypeModel objects from the Intent in place, so the list published later
            // holds the same, now-filled objects.
            for(i in list) {
                val file = File(i.path)
                val uri = Uri.fromFile(file)
                i.image = uri.toString()
                i.name = file.name
                i.size = DateUtils.convertByteToMB(file.length()).toString()
                // Takes the text after the last dot, so "photo.jpg" gives "jpg". With no dot,
                // lastIndexOf returns -1, so the start index is 0 and the whole name is used.
                i.dataType = file.name.substring(file.name.lastIndexOf(".") + 1, file.name.length)
            }
        }
            , {
                pb.visibility= View.GONE
                liveListImage.value = list
            })
    }

    /**
     *
     * lấy ra các thư mục ảnh để chọn lựa
     * @param context
     * @param pb
     */
    fun getImageFolders(
        context: Context,
        pb: ProgressBar,
    ) {
        // The list is created outside the lambdas, filled by the second lambda and published by
        // the third, which reads it after filling.
        val listFolderImage: MutableList<FolderModel> = ArrayList()
        (context as LifecycleOwner).lifecycleScope.executeAsync({
            pb.visibility= View.VISIBLE
        }, {
            try {
                var cursor: Cursor?
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                )
                // Newest images come first, so the first entry in each folder is its most recent
                // image, and folders appear in order of their newest image.
                val sortOrder: String =
                    MediaStore.MediaColumns.DATE_TAKEN + " DESC"
                cursor = context.contentResolver.query(uri, projection, null, null, sortOrder)
                cursor?.use { cursor ->
                    val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val column_index_folder_name = cursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                    )
                    var folderIndex = 0
                    var folderExists = false
                    while (cursor.moveToNext()) {
                        val path = cursor.getString(column_index_data)
                        // look for an already collected folder with the same name
                        folderExists = false
                        // A linear search by name, so each row costs one comparison per folder
                        // already collected.
                        for (j in listFolderImage.indices) {
                            if (listFolderImage[j].folderName == cursor.getString(column_index_folder_name)) {
                                folderIndex = j
                                folderExists = true
                                break
                            }
                        }
                        if (folderExists) {
                            // Copies the folder's list, appends the image and assigns the copy
                            // back rather than adding to the stored list directly.
                            var mutableList: MutableList<TypeModel> = listFolderImage[folderIndex].folderPath.toMutableList()
                            var imageFile = File(path)
                            val image_path = imageFile.path
                            val image_file_name = imageFile.name
                            // Stores the raw byte count as text, unlike getImageDetails, which
                            // converts sizes to MB.
                            val image_size = imageFile.length().toString() + ""
                            val image_last_modified = imageFile.lastModified()
                            mutableList.add(TypeModel(image_path, image_file_name, image_size, "", image_last_modified))
                            listFolderImage[folderIndex].folderPath = mutableList
                        } else {
                            val listFolderPath: MutableList<TypeModel> = ArrayList()
                            var imageFile = File(path)
                            val image_path = imageFile.path
                            val image_file_name = imageFile.name
                            val image_size = imageFile.length().toString() + ""
                            val image_last_modified = imageFile.lastModified()
                            listFolderPath.add(TypeModel(image_path, image_file_name, image_size, "", image_last_modified))
                            // Only rows whose bucket name is a string start a new folder; other
                            // rows are dropped.
                            if (cursor.getType(column_index_folder_name) == Cursor.FIELD_TYPE_STRING) {
                                val folderName: String = cursor.getString(column_index_folder_name)
                                val folderModel = FolderModel(
                                    folderName,
                                    listFolderPath,"image"
                                )
                                if (folderModel.folderPath.size > 0) {
                                    listFolderImage.add(folderModel)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A failed query or cursor read is only printed, and whatever folders were
                // collected before the failure are still published.
                e.printStackTrace()
            }

        }
            , {
                pb.visibility= View.GONE
                // postValue is used here, while getImageDetails assigns value directly.
                liveListFolder.postValue(listFolderImage)
            })
    }

}
