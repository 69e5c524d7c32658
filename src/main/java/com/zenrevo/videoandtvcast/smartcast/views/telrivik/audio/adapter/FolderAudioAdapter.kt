/*
 * Lists FolderModel folders by name with a count of their folderPath entries, sends row taps to
 * onItemClick, and filters the shown folders by a case-insensitive substring of the name.
 * listFilter keeps the list given at construction and is the source for every search. listFolder
 * is what the rows show and is replaced each time a filter result is published.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.audio.adapter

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

class FolderAudioAdapter(
    val context: Context,
    var onItemClick: (FolderModel) -> Unit,
    var listFolder: List<FolderModel>
) : RecyclerView.Adapter<FolderAudioAdapter.ViewHolder>(), Filterable {
    /**
     * Holds the starting list so each search begins from all folders rather than from the last
     * filtered result.
     */
    private val listFilter = listFolder

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
        val tvName: TextView = itemView.findViewById(R.id.tv_folder_name)
        val tvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(com.zenrevo.videoandtvcast.smartcast.R.layout.item_audio_folder, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = listFolder[position].folderName
        // The number shown is the size of folderPath, so a folder with three paths displays 3.
        holder.tvQuantity.text = listFolder[position].folderPath.size.toString()
        holder.rlItem.setOnClickListener {
            onItemClick.invoke(listFolder[position])
        }
    }

    override fun getItemCount(): Int {
        return listFolder.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val strSearch = charSequence.toString()
                // An empty query yields the starting list object itself, not a copy.
                val filtered = if (strSearch.isEmpty()) {
                    listFilter
                } else {
                    val resultList: ArrayList<FolderModel> = ArrayList()
                    for (row in listFilter) {
                        // The name and the query are both lowercased with the default locale, so a
                        // folder named Music matches the query mUS.
                        if (row.folderName.lowercase(Locale.getDefault())
                                .contains(strSearch.lowercase(Locale.getDefault()))
                        )
                            resultList.add(row)

                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults

            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Swaps the shown list for the filter result and rebinds all rows, since
                // getItemCount and onBindViewHolder both read listFolder.
                listFolder = filterResults.values as ArrayList<FolderModel>
                notifyDataSetChanged()
            }
        }
    }
}
