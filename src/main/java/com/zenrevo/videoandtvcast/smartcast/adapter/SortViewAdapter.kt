/*
 * Shows a short list of option labels, for albums or for sort choices, and marks the selected one
 * with a check icon. The type value set by setList decides whether positionAlbum or positionSort
 * marks the current list. Both values survive setList calls, so switching between lists restores
 * each list's last chosen index. A tap stores the new index, sends the label to the matching
 * callback, then redraws the old and new rows so that only one icon shows.
 */
package com.zenrevo.videoandtvcast.smartcast.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrevo.videoandtvcast.databinding.ItemSortViewBinding
import com.zenrevo.videoandtvcast.smartcast.utils.Constant

class SortViewAdapter(val context: Context, val actionClickAlbum: (String)-> Unit,val actionClickSort: (String)-> Unit) : RecyclerView.Adapter<SortViewAdapter.ViewHolder>() {
    private val listSort : MutableList<String> = mutableListOf()
    /**
     * Both start at 0, so the first row is marked until the user taps another.
     */
    private var positionAlbum = 0
    private var positionSort = 0
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<String> , type: Int) {
        this.type = type
        this.listSort.clear()
        this.listSort.addAll(list)
        notifyDataSetChanged()
    }

    private var type = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemSortViewBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (type == Constant.TYPE_ALBUM) {
            // For a type other than TYPE_ALBUM or TYPE_SORT, this bind sets neither the icon state
            // nor a click listener.
            checkPosition(position,positionAlbum,holder)
        } else if (type == Constant.TYPE_SORT) {
            checkPosition(position,positionSort,holder)
        }

        val name = listSort[position]
        // Labels longer than 15 characters are cut to 15 characters plus "...", so "Classical
        // Favourites" shows as "Classical Favou...".
        if (name.length <= 15) {
            holder.binding.txtSortName.text = name
        } else {
             holder.binding.txtSortName.text = name.substring(0,15) + "..."
        }
    }

    private fun checkPosition(position: Int, typePosition: Int ,holder: ViewHolder) {
        if (position == typePosition) {
            holder.binding.imgSortName.visibility = View.VISIBLE
        } else {
            holder.binding.imgSortName.visibility = View.GONE
        }
        // position is captured at bind time, so the stored index is the one this row had when it
        // was last bound.
        holder.itemView.setOnClickListener {
            if (type == Constant.TYPE_ALBUM) {
                val currentPosition = positionAlbum
                this.positionAlbum = position
                actionClickAlbum.invoke(listSort[position])
                // Both rows are redrawn: the old one loses the icon and the new one gains it; if
                // they are the same row, it is simply rebound.
                notifyItemChanged(currentPosition)
                notifyItemChanged(this.positionAlbum)
            } else {
                val currentPosition = positionSort
                this.positionSort = position
                actionClickSort.invoke(listSort[position])
                notifyItemChanged(currentPosition)
                notifyItemChanged(this.positionSort)
            }

        }
    }


    override fun getItemCount(): Int {
        return listSort.size
    }

    inner class ViewHolder(val binding: ItemSortViewBinding) :RecyclerView.ViewHolder(binding.root){

    }
}
