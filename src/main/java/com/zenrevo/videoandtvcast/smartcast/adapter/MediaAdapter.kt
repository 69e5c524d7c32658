/*
 * Shows media items in a RecyclerView, either as thumbnail cells with a duration label or as rows
 * with a title, duration and extension. setData fills both a working list and a backup copy.
 * sortData reorders only the working list, searchAudio refills it from the backup by filename, and
 * reloadData restores it from the backup, which undoes any sort or filter. Each bound row passes
 * its item to actionClick when tapped. getData returns a snapshot copy of the working list, while
 * getListAudio returns the live list itself.
 */
package com.zenrevo.videoandtvcast.smartcast.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrevo.videoandtvcast.databinding.ItemAudioBinding
import com.zenrevo.videoandtvcast.databinding.ItemMediaBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.Constant
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel

class MediaAdapter(val context: Context,private val actionClick: (TypeModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only in onCreateViewHolder against Constant.TYPE_GRID, so a change affects view holders
     * created afterwards; holders already built keep their layout.
     */
    var typePresentation = 0
    private val list: MutableList<TypeModel> = mutableListOf()
    /**
     * Only the value "video" shows the duration label in grid cells; setData overwrites it on each
     * call.
     */
    var typeMedia = "video"
    private val originalList: MutableList<TypeModel> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<TypeModel>, typeMedia: String) {
        this.typeMedia = typeMedia
        this.list.clear()
        this.list.addAll(list)
        // originalList is the copy that reloadData and searchAudio read from, so it always takes
        // the new list, also when that list (another album) is shorter.
        originalList.clear()
        originalList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reloadData() {
        list.clear()
        list.addAll(originalList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortData(typeSort: String, sortDesc: Boolean) {
        // Any other key leaves the list and the display untouched.
        when (typeSort) {
            "type_sort_date" -> {
                sortDate(sortDesc)
            }

            "type_sort_name" -> {
                sortName(sortDesc)
            }

            "type_sort_size" -> {
                sortSize(sortDesc)
            }

            "type_sort_duration" -> {
                sortDuration(sortDesc)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun sortSize(sortDesc: Boolean) {
        if (list.size > 1) {
            if (!sortDesc) {
                if (list.size > 1) {
                    // Sizes are strings, and ones that don't parse as Long become null, which
                    // compareBy puts before every number: ascending ["20", "abc", "3"] gives
                    // ["abc", "3", "20"].
                    list.sortWith(compareBy { it.size.toLongOrNull() })
                }
            } else {
                if (list.size > 1) {
                    list.sortWith(compareByDescending { it.size.toLongOrNull() })
                }
            }
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun sortDate(sortDesc: Boolean) {
        if (list.size > 1) {
            if (!sortDesc) {
                if (list.size > 1) {
                    list.sortWith(compareBy { it.dateModified })
                }
            } else {
                if (list.size > 1) {
                    list.sortWith(compareByDescending { it.dateModified })
                }
            }
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun sortName(sortDesc: Boolean) {
        if (list.size > 1) {
            if (!sortDesc) {
                if (list.size > 1) {
                    // Lowercasing makes the order case-insensitive, so "apple" comes before
                    // "Banana".
                    list.sortWith(compareBy { it.name.lowercase() })
                }
            } else {
                if (list.size > 1) {
                    list.sortWith(compareByDescending { it.name.lowercase() })
                }
            }
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun sortDuration(sortDesc: Boolean) {
        if (list.size > 1) {
            if (!sortDesc) {
                if (list.size > 1) {
                    // Comparing length first gives numeric order for durations in the same format:
                    // "9:05" (4 chars) comes before "10:00" (5 chars), where a plain string
                    // comparison would put "10:00" first.
                    list.sortWith(compareBy({ it.duration.length }, { it.duration }))
                }
            } else {
                if (list.size > 1) {
                    list.sortWith(compareByDescending<TypeModel> { it.duration.length }.thenByDescending { it.duration })
                }
            }
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun searchAudio(query: String) {
        // The result is rebuilt from originalList on every call, so a new query is never narrowed
        // by the previous one, and any sort applied before the search is lost.
        list.clear()
        originalList.forEach {
            var key = it.name.lowercase()
            key = key.trim()
            // Only names with an extension are matched, without the extension
            if (key.contains(".")) {
                key = key.substring(0, key.lastIndexOf("."))
                // The name is lowercased and trimmed, but the query is compared as given. For
                // "Song.MP3" the key is "song", so "son" matches, and an empty query matches every
                // name that has a dot.
                if (key.contains(query)) {
                    list.add(it)
                }
            }

        }
        notifyDataSetChanged()
    }

    /**
     * Returns the live working list, so later sorts or searches change what the caller holds;
     * getData gives a copy instead.
     */
    fun getListAudio(): List<TypeModel> {
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (typePresentation == Constant.TYPE_GRID) {
            val view =
                ItemMediaBinding.inflate(LayoutInflater.from(context), parent, false)
            return GridViewHolder(view)
        } else {
            val view =
                ItemAudioBinding.inflate(LayoutInflater.from(context), parent, false)
            return LinearViewHolder(view)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        if (holder is GridViewHolder) {
            holder.bind(model)
            // The listener is set again on every bind and captures the item for this position, so
            // a recycled view reports the item it now shows.
            holder.itemView.setOnClickListener {
                actionClick.invoke(model)
            }
        } else if (holder is LinearViewHolder) {
            holder.bind(model)
            holder.itemView.setOnClickListener {
                actionClick.invoke(model)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class GridViewHolder(private val binding: ItemMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TypeModel) {
            // Glide loads the file at the item's path, resized to 200 by 200 pixels, as the
            // thumbnail.
            Glide.with(context).load(item.path).override(200, 200).into(binding.imgMedia)
            if (typeMedia == "video") {
                binding.txtDuration.visibility = View.VISIBLE
                binding.txtDuration.text = item.duration
            } else {
                binding.txtDuration.visibility = View.GONE
            }
        }
    }

    inner class LinearViewHolder(val binding: ItemAudioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: TypeModel) {
            val type: String
            if (item.name.contains(".")) {
                // Splitting at the last dot keeps inner dots in the title: "my.song.mp3" shows the
                // title "my.song" and the type "mp3".
                val title = item.name.substring(0, item.name.lastIndexOf("."))
                binding.txtTitle.text = title
                type = item.name.substring(item.name.lastIndexOf(".") + 1)
            } else {
                binding.txtTitle.text = item.name
                type = context.getString(R.string.unknow)
            }
            // The subtitle reads as the duration, a dash, then the extension or the unknown label,
            // for example "03:12 - mp3".
            binding.txtDescription.text = String.format(item.duration + " - " + type)
        }
    }

    fun getData(): java.util.ArrayList<TypeModel> {
        return java.util.ArrayList(list)
    }

}
