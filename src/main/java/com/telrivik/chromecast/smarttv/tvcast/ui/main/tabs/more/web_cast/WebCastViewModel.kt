/*
 * Loads up to two recent web-history entries from the database and publishes them through
 * liveLastVisited. getDataLastVisited hands executeAsync three blocks: one shows the progress bar,
 * one fills the private lastVisited field from the DAO, and one hides the bar and copies that
 * field into the LiveData.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.chromecast.smarttv.tvcast.database.AppDatabase
import com.telrivik.chromecast.smarttv.tvcast.utils.widget.executeAsync
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.WebHistoryModel

class WebCastViewModel : BaseViewModel() {

    private var lastVisited: List<WebHistoryModel> = mutableListOf<WebHistoryModel>()
    var liveLastVisited = MutableLiveData<List<WebHistoryModel>>(mutableListOf())

    /**
     * The context must also be a LifecycleOwner, or the cast throws ClassCastException.
     */
    fun getDataLastVisited(
        context: Context,
        db: AppDatabase,
        progressBar: ProgressBar
    ) {
        (context as LifecycleOwner).lifecycleScope.executeAsync({
            progressBar.visibility = View.VISIBLE
        }, {
            // getAllData is treated as a row count. With 5 rows, getLastTwoData gets 2; with 1 row
            // it gets 1, and with an empty table it gets 0.
            lastVisited = if (db.webHistoryDAO().getAllData()>2){
                db.webHistoryDAO().getLastTwoData(2)
            }else{
                db.webHistoryDAO().getLastTwoData(db.webHistoryDAO().getAllData())
            }
        }, {
            progressBar.visibility = View.GONE
            liveLastVisited.value = lastVisited
        })
    }

}
