/*
 * Binds playlist video rows onto BaseAdapter's list data. Each row loads a preview, and its
 * background shows whether the item is selected. When screen is "cast", each row also shows its
 * menu and delete icons. Row taps go to onItemClick, and delete taps report the row's index
 * through onClickDeleteVideo. removeAt drops an entry and updates the shown rows.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseAdapter
import com.zenrevo.videoandtvcast.databinding.ItemVideoPlayListBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel

class VideoPlayListAdapter(
     val activity: Activity,
     var onItemClick: (TypeModel) -> Unit,
     listVideo: List<TypeModel>,var onClickDeleteVideo:(pos:Int)->Unit,var screen:String
) : BaseAdapter<ItemVideoPlayListBinding, TypeModel>(
     listVideo
) {
     override fun createVH(binding: ItemVideoPlayListBinding): RecyclerView.ViewHolder {
          return PlayListVH(binding)
     }

     inner class PlayListVH(binding: ItemVideoPlayListBinding) :
          BaseVH<Any>(binding) {

          override fun onItemClickListener(data: TypeModel) {
               onItemClick(data)
          }

          override fun bind(data: TypeModel) {
               super.bind(data)
               // indexOf gives the first equal entry, or -1 if data is absent. The index is fixed
               // at bind time and is the value the delete click reports.
               val pos = listData.indexOf(data)

               // Only the exact string "cast" shows the icons. Any other screen value hides them.
               if (screen == "cast"){
                    binding.imgMenu.visibility = View.VISIBLE
                    binding.imgDelete.visibility = View.VISIBLE
               } else {
                    binding.imgMenu.visibility = View.GONE
                    binding.imgDelete.visibility = View.GONE
               }

               // When no image is set, the video path itself is loaded as the preview.
               if (data.image == ""){
                    Glide.with(activity).load(data.path).into(binding.imgPreview)
               }else{
                    Glide.with(activity).load(data.image).into(binding.imgPreview)
               }
               binding.model  = data
               // isSelect picks between the selected and the unselected background.
               if (data.isSelect ) {
                    binding.rlBackground.setBackgroundResource(R.drawable.bg_select_cast_video_audio)
               } else {
                    binding.rlBackground.setBackgroundResource(R.drawable.bg_not_select_cast_video_audio)
               }

               binding.imgDelete.setOnClickListener {
                    onClickDeleteVideo.invoke(pos)
               }

          }
     }

     fun removeAt(position: Int) {
          listData.removeAt(position)
          // After the removal, rows from position onward are rebound, so each row below picks up
          // its new index. For example, old index 3 becomes 2, and its delete click then reports
          // 2.
          notifyItemRemoved(position)
          notifyItemRangeChanged(position, listData.size)
     }
     override fun getLayoutRes(): Int {
          return R.layout.item_video_play_list
     }
}
