/*
 * Fetches at most two of the most recent web-history entries for the home screen and exposes them
 * as liveLastVisited. The work is split into three executeAsync blocks that share the lastVisited
 * field: show the progress bar, fill the field from the DAO, then hide the bar and push the field
 * into the LiveData.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.main_new.fragment.home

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

class HomeViewModel : BaseViewModel() {
    private var lastVisited: List<WebHistoryModel> = mutableListOf<WebHistoryModel>()
    var liveLastVisited = MutableLiveData<List<WebHistoryModel>>(mutableListOf())

    fun getDataLastVisited(
        context: Context,
        db: AppDatabase,
        progressBar: ProgressBar
    ) {
        (context as LifecycleOwner).lifecycleScope.executeAsync({
            progressBar.visibility = View.VISIBLE
        }, {
            // The requested count is the smaller of the row count and 2. For example, 3 rows give
            // 2, 2 rows give 2, and an empty table gives 0.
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
