/*
 * Binds a list of WebHistoryModel entries to item_last_visited rows through the shared
 * BaseAdapter. The adapter passes its list to BaseAdapter and creates a LastVisitedViewHolder for
 * each binding. That holder writes the entry into the layout's model variable and routes taps back
 * to the onItemClick lambda supplied by the caller.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseAdapter
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.databinding.ItemLastVisitedBinding
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.WebHistoryModel

class LastVisitedAdapter(
    val context: Context,
    val onItemClick: (WebHistoryModel) -> Unit,
    private val listLastVisited: List<WebHistoryModel>
) : BaseAdapter<ItemLastVisitedBinding, WebHistoryModel>(listLastVisited) {

    override fun getLayoutRes(): Int = R.layout.item_last_visited

    override fun createVH(binding: ItemLastVisitedBinding): RecyclerView.ViewHolder =
        LastVisitedViewHolder(binding)

    inner class LastVisitedViewHolder(binding: ItemLastVisitedBinding) :
        BaseVH<Any>(binding) {
        override fun onItemClickListener(data: WebHistoryModel) {
            onItemClick.invoke(data)
        }

        override fun bind(data: WebHistoryModel) {
            // super.bind runs first.
            super.bind(data)
            // Assigning model lets the layout's binding expressions display this entry.
            binding.model = data
        }
    }
}
