/*
 * Shows image folders as a RecyclerView list, one row per FolderModel, with a thumbnail from the
 * folder's first path, its name and its image count, and lets rows be filtered by folder name. The
 * constructor list is copied into listFilter and kept as the search source. listFolder is what the
 * rows display. getFilter's results replace listFolder and trigger a full rebind, while listFilter
 * stays as it was. A row click passes the bound FolderModel to onItemClick.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.image.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderModel
import java.io.File
import java.util.Locale

class FolderImageAdapter(
val context: Context,
var onItemClick: (FolderModel) -> Unit,
var listFolder: List<FolderModel>
) :
    RecyclerView.Adapter<FolderImageAdapter.ViewHolder>(),Filterable {

    // Full, unfiltered list used as the source for filtering
    private var listFilter: List<FolderModel> = listFolder

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
        val tvName: TextView = itemView.findViewById(R.id.tv_folder_name)
        val tvQuantity: TextView = itemView.findViewById(R.id.tv_quantity)
        val imgFolder: ImageView = itemView.findViewById(R.id.img_folder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_folder, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The thumbnail comes from element 0 of folderPath, so every folder bound here must have
        // at least one path entry.
        Glide.with(context)
            .load(File(listFolder[position].folderPath[0].path))
            .into(holder.imgFolder)
        holder.tvName.text = listFolder[position].folderName
        // The quantity is the number of entries in folderPath, so a folder with 3 paths shows "3".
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
                val searchString = charSequence.toString()
                // An empty query returns the whole listFilter, which clears any earlier filter.
                val filtered = if (searchString.isEmpty()) {
                    listFilter
                } else {
                    val matchingFolders: MutableList<FolderModel> = ArrayList()
                    for (item in listFilter) {
                        // Both sides are lowercased with the default locale before the substring
                        // test, so the query "cam" matches a folder named "Camera".
                        if (item.folderName.lowercase(Locale.getDefault())
                                .contains(searchString.lowercase(Locale.getDefault()))
                        ) {
                            matchingFolders.add(item)
                        }
                    }
                    matchingFolders
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Only the displayed list is swapped. Because listFilter is left untouched, each
                // new query searches the full original set, not the previous result.
                listFolder = filterResults.values as ArrayList<FolderModel>
                notifyDataSetChanged()
            }
        }
    }
}
