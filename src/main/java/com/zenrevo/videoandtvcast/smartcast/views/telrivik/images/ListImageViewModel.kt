/*
 * Turns image paths carried by an Intent into entries with display details for observers.
 * getImageDetails passes three steps to executeAsync: show the progress bar, fill each entry from
 * its file, then hide the bar and post the list to liveListImage.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.images

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.chromecast.smarttv.tvcast.utils.widget.executeAsync
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.DateUtils
import java.io.File

class ListImageViewModel : BaseViewModel() {
    var liveListImage = MutableLiveData<List<TypeModel>>(ArrayList())

    fun getImageDetails(context: Context, progressBar: ProgressBar, intent: Intent) {
        // The intent must carry this extra and context must be a LifecycleOwner, or these casts
        // throw.
        val listTypeImage = intent.getParcelableArrayListExtra<TypeModel>("intent image model") as MutableList<TypeModel>
        (context as LifecycleOwner).lifecycleScope.executeAsync(doOnPreExecute = {
            progressBar.visibility = View.VISIBLE
        }, doInBackground = {
            listTypeImage.forEach {
                // Entries are updated in place, so the posted list holds the same objects that
                // came in.
                val file = File(it.path)
                val uri = Uri.fromFile(file)
                it.image = uri.toString()
                it.name = file.name
                it.size = DateUtils.convertByteToMB(file.length()).toString()
                // The extension is the text after the last dot, so photo.jpg gives jpg. A name
                // with no dot gives -1 + 1 = 0, so the whole name is used.
                it.dataType = file.name.substring(file.name.lastIndexOf(".") + 1, file.name.length)
            }
        }, doOnPostExecute = {
            progressBar.visibility = View.GONE
            liveListImage.value = listTypeImage
        })
    }
}
