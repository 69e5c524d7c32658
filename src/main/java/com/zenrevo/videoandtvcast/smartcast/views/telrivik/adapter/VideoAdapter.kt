/*
 * Shows a list of videos as list or grid rows with a thumbnail, name, duration and, in list mode
 * only, size, and supports filtering by name. listVideo holds the rows that are shown, and
 * listFilter holds the full set that each search scans. A search replaces listVideo with its
 * result, and removeVideo deletes an item from both lists. A tap on a row and each choice in the
 * row's popup menu are passed to the matching callback with that row's TypeModel.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import java.util.Locale

class VideoAdapter(
    val context: Context,
    var listVideo: ArrayList<TypeModel>,
    var typeDisplay: Int,
    private val onClickCastTo: (TypeModel) -> Unit,
    private val onClickPlayOnPhone: (TypeModel) -> Unit,
    private val onClickAddToPlaylist: (TypeModel) -> Unit,
    private val onClickDelete: (TypeModel) -> Unit,
    private val onClickRlItem: (TypeModel) -> Unit
) : RecyclerView.Adapter<VideoAdapter.ViewHolder>(), Filterable {
    /**
     * Starts as the same list object as listVideo. A non-empty query gives listVideo a new list,
     * and this field keeps the full list so that later queries search all items.
     */
    private var listFilter: ArrayList<TypeModel> = listVideo

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgPreview: ImageView = itemView.findViewById(R.id.img_preview)
        val tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        val tvFileSize: TextView = itemView.findViewById(R.id.tv_file_size)
        val tvFileDuration: TextView = itemView.findViewById(R.id.tv_file_duration)
        val imgOption: ImageView = itemView.findViewById(R.id.img_option)
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var v: View? = null
        // The layout is chosen from typeDisplay, not viewType: 0 gives the list row and any other
        // value gives the grid row. Each holder keeps the layout that was current when it was
        // created.
        if (typeDisplay == 0) {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_video_list, parent, false)
        } else {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_video_grid, parent, false)
        }

        return ViewHolder(v)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeVideo(typeModel: TypeModel){
        listVideo.remove(typeModel)
        // The identity check stops a second remove when both fields point to one list, which is
        // the case when no filter is active. After a search, removing from both keeps the item
        // from coming back when the query is cleared.
        if (listFilter !== listVideo) listFilter.remove(typeModel)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(listVideo[position].path).into(holder.imgPreview)
        holder.tvFileName.text = listVideo[position].name
        if (typeDisplay == 0) {
            // Grid rows never set the size text.
            holder.tvFileSize.text = listVideo[position].size
        }
        holder.tvFileDuration.text = listVideo[position].duration
        // Each menu action passes the item at the position this row was bound with. Every choice
        // returns true, which marks the click as handled.
        holder.imgOption.setOnClickListener {
            val popup = PopupMenu(context, holder.imgOption)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.menu_option_videos, popup.menu)
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_add_to_playlist -> {
                        onClickAddToPlaylist.invoke(listVideo[position])
                    }
                    R.id.menu_cast_to -> {
                        onClickCastTo.invoke(listVideo[position])
                    }
                    R.id.menu_play_on_phone -> {
                        onClickPlayOnPhone.invoke(listVideo[position])
                    }
                    R.id.menu_delete -> {
                        onClickDelete.invoke(listVideo[position])
                    }
                }
                return@setOnMenuItemClickListener true
            }
            popup.show()

        }

        holder.rlItem.setOnClickListener {
            onClickRlItem.invoke(listVideo[position])
        }
    }

    override fun getItemCount(): Int {
        // This counts the shown rows, so it is the filtered count while a search is active.
        return listVideo.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val str = charSequence.toString()
                // An empty query returns listFilter itself, so listVideo becomes the full list
                // object again.
                val filtered = if (str.isEmpty()) {
                    listFilter
                } else {
                    val filteredList = ArrayList<TypeModel>()
                    for (typeModel in listFilter) {
                        // The match is a case-insensitive substring test on name in the default
                        // locale. For example, with names Cat and Dog the query "CA" yields [Cat].
                        if (typeModel.name.lowercase(Locale.getDefault())
                                .contains(str.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(typeModel)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Swaps the displayed list for the filter result.
                listVideo = filterResults.values as ArrayList<TypeModel>
                // The result may differ from the old list at any position, so every row is
                // refreshed.
                notifyDataSetChanged()
            }
        }
    }

    fun getSizeList(): Int {
        // This is the same count as getItemCount: the rows shown now, not the unfiltered total.
        return listVideo.size
    }

}
