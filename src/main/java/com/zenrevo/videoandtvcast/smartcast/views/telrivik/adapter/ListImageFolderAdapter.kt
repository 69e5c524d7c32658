/*
 * Shows image items in a grid or list by handing BaseAdapter the ItemImageBinding layout and a
 * view-holder factory. Each holder puts its TypeModel into the binding, loads the item's image
 * through Glide, and forwards taps to onItemClick.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.adapter

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseAdapter
import com.zenrevo.videoandtvcast.databinding.ItemImageBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel

class ListImageFolderAdapter(val context: Context, var onItemClick: (info: TypeModel) -> Unit, listImage: List<TypeModel>) :
    BaseAdapter<ItemImageBinding, TypeModel>(listImage) {


    override fun createVH(binding: ItemImageBinding): RecyclerView.ViewHolder {
        return ImageViewHolder(binding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_image
    }

    /**
     * Declared inner so bind and the click handler can reach the adapter's context and
     * onItemClick.
     */
    inner class ImageViewHolder(binding: ItemImageBinding) :
        BaseVH<Any>(binding) {
        override fun onItemClickListener(data: TypeModel) {
            onItemClick(data)
        }

        override fun bind(data: TypeModel) {
            binding.setModel(data)
            // The image string is parsed as a Uri and Glide loads it into imgPreview, tied to the
            // adapter's context.
            Glide.with(context).load(Uri.parse(data.image)).into(binding.imgPreview)
        }
    }

}
