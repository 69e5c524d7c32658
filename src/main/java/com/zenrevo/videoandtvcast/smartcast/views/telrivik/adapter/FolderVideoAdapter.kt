/*
 * Lists video folders with each folder's name and entry count, and narrows them by folder name
 * through the Filterable contract. listFolder is what the rows show and count, while listFilter
 * keeps the list first passed in, which is the source every query searches. A query runs
 * performFiltering to build a matching list, then publishResults swaps that into listFolder and
 * redraws; tapping a row passes its FolderModel to onItemClick.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderModel
import java.util.Locale

class FolderVideoAdapter(val context: Context, var onItemClick: (info: FolderModel) -> Unit, var listFolder: List<FolderModel>) :
    RecyclerView.Adapter<FolderVideoAdapter.ViewHolder>(), Filterable {

    /**
     * Holds the constructor's list and is never reassigned, so each query filters the full set:
     * typing "ca" then "cam" searches every folder each time, not only the earlier matches.
     */
    private var listFilter = listFolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_video_folder, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = listFolder[position].folderName
        // The count shown is the number of entries in the folder's folderPath collection, written
        // as plain digits.
        holder.tvQuantity.text = listFolder[position].folderPath.size.toString()
        holder.rlItem.setOnClickListener {
            onItemClick(listFolder[position])
        }
    }

    override fun getItemCount(): Int {
        return listFolder.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                // An empty query restores the full list rather than matching nothing.
                val result = if (query.isEmpty()) {
                    listFilter
                } else {
                    val filteredList: MutableList<FolderModel> = ArrayList()
                    for (folder in listFilter) {
                        // Matching is a case-insensitive substring test under the default locale,
                        // so a query "cam" keeps a folder named "Camera" and also "My Cam Clips".
                        if (folder.folderName.lowercase(Locale.getDefault())
                                .contains(query.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(folder)
                        }
                    }
                    filteredList

                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The whole displayed list is swapped out here, so onBindViewHolder and
                // getItemCount see the filtered result from this point on.
                listFolder = filterResults.values as ArrayList<FolderModel>
                // A full redraw is used because the list may shrink, grow or reorder in one step.
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
        val tvName: TextView = itemView.findViewById(R.id.tv_folder_name)
        val tvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)
    }

}
