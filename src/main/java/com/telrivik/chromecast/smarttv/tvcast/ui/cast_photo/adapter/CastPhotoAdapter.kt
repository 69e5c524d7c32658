/*
 * Binds a list of TypeModel items into RecyclerView rows. Each row's image is loaded with Glide,
 * and its background switches on the item's isSelect flag. BaseAdapter takes the layout from
 * getLayoutRes and the holders from createVH. Each FileVH passes a clicked item to the itemClick
 * lambda given at construction.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.cast_photo.adapter

import android.content.Context
import android.net.Uri

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseAdapter
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.databinding.ItemRvCastPhotoBinding
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel

class CastPhotoAdapter(
    val context: Context,
    val list: List<TypeModel>,
    val itemClick: (model: TypeModel) -> Unit
) : BaseAdapter<ItemRvCastPhotoBinding, TypeModel>(list) {
    override fun getLayoutRes(): Int = R.layout.item_rv_cast_photo
    override fun createVH(binding: ItemRvCastPhotoBinding): RecyclerView.ViewHolder {
        return FileVH(binding)
    }

    inner class FileVH(binding: ItemRvCastPhotoBinding) : BaseVH<TypeModel?>(binding) {
        override fun onItemClickListener(data: TypeModel) {
            itemClick.invoke(data)
        }

        override fun bind(data: TypeModel) {
            super.bind(data)
            binding.model = data
            // The image URI is read from list at the holder's current position rather than from
            // data, so list and the bound item must stay in the same order.
            Glide.with(context).load(Uri.parse(list[getPosition()].image)).into(binding.ivPhoto)
            if (data.isSelect) {
                binding.rvLayout.setBackgroundResource(R.drawable.bg_select_cast_photo)
            } else {
                binding.rvLayout.setBackgroundResource(R.drawable.bg_not_select_cast_photo)
            }
        }
    }

}
