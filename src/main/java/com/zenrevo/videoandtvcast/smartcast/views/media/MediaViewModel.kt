/*
 * Loads folder lists of video, image or audio files through FileUtils, exposes them in
 * liveListFolder, and copies three bundled sample files out of the app's assets. Each loader shows
 * the progress bar in beforeTask, queries FileUtils in task, then hides the bar and posts the
 * result in afterTask. All three loaders share one LiveData, so observers see whichever call
 * finished last, and a failed query reaches them as null.
 */
package com.zenrevo.videoandtvcast.smartcast.views.media

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.telrivik.chromecast.smarttv.tvcast.utils.widget.executeAsync
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaViewModel : BaseViewModel() {
    /**
     * A null value means the last folder query threw, while an empty list means the query
     * succeeded but returned no folders.
     */
    var liveListFolder: MutableLiveData<List<FolderModel>?> = MutableLiveData()
    /**
     * The context must also be a LifecycleOwner, such as an activity; any other context throws
     * ClassCastException at the cast below, before the progress bar is shown.
     */
    fun getVideoFolders(context: Context, progressBar: ProgressBar) {
        // Starts empty; on failure the catch sets it to null, so afterTask posts null as well.
        var localFolderList: List<FolderModel>? = ArrayList()
        (context as LifecycleOwner).lifecycleScope.executeAsync(
            beforeTask = {
                progressBar.visibility = View.VISIBLE
            },
            task = {
                try {
                    localFolderList = FileUtils.getMediaFile(context, "video")
                } catch (e: java.lang.Exception) {
                    localFolderList = null
                    // postValue can be called from any thread, unlike setValue. afterTask later
                    // posts the null list a second time.
                    liveListFolder.postValue(null)
                    e.printStackTrace()
                }
            },
            afterTask = {
                progressBar.visibility = View.GONE
                liveListFolder.postValue(localFolderList)
            })
    }

    /**
     * Same flow as getVideoFolders, with "image" as the media type passed to FileUtils.
     */
    fun getImageFolders(context: Context, progressBar: ProgressBar) {
        var localFolderList: List<FolderModel>? = ArrayList()
        (context as LifecycleOwner).lifecycleScope.executeAsync(
            beforeTask = {
                progressBar.visibility = View.VISIBLE
            },
            task = {
                try {
                    localFolderList = FileUtils.getMediaFile(context, "image")
                } catch (e: java.lang.Exception) {
                    localFolderList = null
                    liveListFolder.postValue(null)
                    e.printStackTrace()
                }
            },
            afterTask = {
                progressBar.visibility = View.GONE
                liveListFolder.postValue(localFolderList)
            })
    }

    fun getAudioFolders(context: Context, progressBar: ProgressBar) {
        // Filled in place with addAll; a failed query is flagged so afterTask does not post it.
        val localFolderList: MutableList<FolderModel> = java.util.ArrayList()
        var failed = false
        (context as LifecycleOwner).lifecycleScope.executeAsync(
            beforeTask = {
                progressBar.visibility = View.VISIBLE
            },
            task = {
                try {
                    // From Android 10 (API 29) onward, audio folders come from the same
                    // getMediaFile query the other loaders use; older versions call
                    // getAudioDeviceAPIBelowQ instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        localFolderList.addAll(FileUtils.getMediaFile(context, "audio"))
                    } else {
                        localFolderList.addAll(FileUtils.getAudioDeviceAPIBelowQ(context))
                    }
                } catch (e: java.lang.Exception) {
                    // Any items added before the throw stay in the list, but afterTask checks this
                    // flag and never posts them.
                    failed = true
                    liveListFolder.postValue(null)
                    e.printStackTrace()
                }
            },
            afterTask = {
                progressBar.visibility = View.GONE
                if (!failed) liveListFolder.postValue(localFolderList)
            })
    }

    fun createFileSample(context: Context) {
        // The copy runs on the Default dispatcher inside viewModelScope, so it is cancelled if the
        // ViewModel is cleared. The three files are copied one after another, and an exception in
        // one skips the rest.
        this.viewModelScope.launch(Dispatchers.Default) {
            FileUtils.copyFileFromAssets(context, "sample_video.mp4", "File Sample.mp4")
            FileUtils.copyFileFromAssets(context, "sample_audio.mp3", "File Sample.mp3")
            FileUtils.copyFileFromAssets(context, "sample_photo.png", "File Sample.png")
        }
    }
}
