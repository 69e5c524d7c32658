/*
 * Shows a list of playlist folders, each row giving the playlist's name, and reports a tapped
 * row's FolderPlaylistModel through the onClickRlItem callback passed in by the owner.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderPlaylistModel

class FolderPlayListAdapter(val context: Context,private var listFolderPlayList:ArrayList<FolderPlaylistModel>,private val onClickRlItem:(item: FolderPlaylistModel) -> Unit) : RecyclerView.Adapter<FolderPlayListAdapter.ViewHolder>()
 {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderPlayListAdapter.ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_play_list, parent, false)
        )
    }

    /**
     * Each bind sets the name text and replaces the row's click listener, so a recycled view never
     * keeps the listener from the item it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvPlayListName.text = listFolderPlayList[position].namePlaylist
        // The lambda captures the bind-time position and reads the list when tapped, so the
        // callback gets whatever entry sits at that index then.
        holder.rlItem.setOnClickListener {
            onClickRlItem(listFolderPlayList[position])
        }
    }

    override fun getItemCount(): Int {
        return listFolderPlayList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPlayListName: TextView = itemView.findViewById(R.id.tv_play_list_name)
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
    }
}
