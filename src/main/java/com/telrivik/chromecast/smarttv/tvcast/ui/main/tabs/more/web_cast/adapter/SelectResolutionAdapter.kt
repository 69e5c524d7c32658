/*
 * Shows a list of VideoWebModel choices as item_select_resolution_web rows, each with a preview
 * image and a format label. BaseAdapter receives the list, and createVH wraps each binding in a
 * SelectResolution holder. bind fills the row, and taps are passed unchanged to onItemClick.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseAdapter
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.databinding.ItemSelectResolutionWebBinding
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.VideoWebModel

class SelectResolutionAdapter(
    val activity: Activity,
    val onItemClick: (VideoWebModel) -> Unit,
    val list: List<VideoWebModel>
) : BaseAdapter<ItemSelectResolutionWebBinding, VideoWebModel>(list) {

    override fun getLayoutRes(): Int {
        return R.layout.item_select_resolution_web
    }

    override fun createVH(binding: ItemSelectResolutionWebBinding): RecyclerView.ViewHolder {
        return SelectResolution(binding)
    }

    inner class SelectResolution(binding: ItemSelectResolutionWebBinding) :
        BaseVH<Any>(binding) {
        override fun onItemClickListener(data: VideoWebModel) {
            onItemClick.invoke(data)
        }

        /**
         * tvNumberResolution shows data.format as given.
         */
        override fun bind(data: VideoWebModel) {
            super.bind(data)
            binding.model = data
            // The preview falls back to data.link when image is null, so a row without a thumbnail
            // still gets a picture loaded from the link itself. Glide.with(activity) ties the
            // request to that activity's lifecycle.
            if (data.image==null){
                Glide.with(activity)
                    .load(data.link)
                    .into(binding.ivPreview)
            }else{
                Glide.with(activity)
                    .load(data.image)
                    .into(binding.ivPreview)
            }
            binding.tvNumberResolution.text = data.format
        }
    }
}
