/*
 * Shows TypeModel images in the item_image layout on top of BaseAdapter, which receives the list.
 * This class supplies the layout, the holder factory and the per-item binding. Each holder sets
 * the binding's model, loads the image string as a Uri with Glide into imgPreview, and forwards
 * clicks to onItemClick.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.image.adapter

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseAdapter
import com.zenrevo.videoandtvcast.databinding.ItemImageBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel

class ListImageFolderAdapter(
    val context: Context,
    var onItemClick: (TypeModel) -> Unit,
    listImage: MutableList<TypeModel>
) : BaseAdapter<ItemImageBinding, TypeModel>(listImage) {
    override fun createVH(binding: ItemImageBinding): RecyclerView.ViewHolder {
        return ImageViewHolder(binding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_image
    }

    inner class ImageViewHolder(binding: ItemImageBinding) :
        BaseAdapter<ItemImageBinding, TypeModel>.BaseVH<Any>(binding) {
            override fun onItemClickListener(data: TypeModel) {
                onItemClick.invoke(data)
            }
        /**
         * data.image is parsed with Uri.parse, so it must hold a URI string rather than a bare
         * file path.
         */
        override fun bind(data: TypeModel) {
            binding.model = data
            Glide.with(context)
                .load(Uri.parse(data.image))
                .into(binding.imgPreview)
        }

    }
}
