/*
 * Inflates one data-binding row per item from getLayoutRes and lets the subclass wrap it in a
 * holder through createVH. On bind it passes the item to that holder and routes row clicks to the
 * same holder.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over data-binding rows. listData is the list object it was given, so changes the
 * caller makes to that list show here.
 */
abstract class BaseAdapter<B : ViewDataBinding, T>(list: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast is unchecked; addList works only if the given list supports adding.
     */
    val listData: MutableList<T> = list as MutableList<T>

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun createVH(binding: B): RecyclerView.ViewHolder

    /**
     * Appends after the last index and announces only that range: with 3 rows and 2 new items,
     * positions 3 and 4 are inserted.
     */
    fun addList(list: List<T>) {
        val start = listData.size
        listData.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<B>(
            LayoutInflater.from(parent.context), getLayoutRes(), parent, false
        )
        return createVH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = listData[position]
        @Suppress("UNCHECKED_CAST")
        val vh = holder as BaseAdapter<B, T>.BaseVH<*>
        vh.bind(data)
        // The listener is reset on each bind and keeps the item bound at that time.
        holder.itemView.setOnClickListener { vh.onItemClickListener(data) }
    }

    override fun getItemCount(): Int = listData.size

    abstract inner class BaseVH<X>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(data: T) {
            binding.executePendingBindings()
        }

        abstract fun onItemClickListener(data: T)
    }
}
