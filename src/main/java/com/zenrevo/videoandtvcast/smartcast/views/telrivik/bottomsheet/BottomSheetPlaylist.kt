/*
 * Shows a playlist queue in a bottom sheet, with a drag-to-reorder list of TypeModel items, a
 * count and a play-mode button. setupDialog binds the views, builds a VideoPlayListAdapter over
 * the caller's listVideo and attaches the drag helper. Selection, reordering and removal all
 * change that shared list in place, so the caller sees the same order and isSelect flags. Taps
 * report the selected index through onItemClick, and mode clicks report through onItemClickMode
 * and also write Constants.MODE_PLAY_LIST. A removal only records its index, which the caller
 * reads back through getPosRemove and getCheckRemove.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.adapter.VideoPlayListAdapter
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import java.util.Collections

class BottomSheetPlaylist(
    val activity: Activity,
    private val listVideo: MutableList<TypeModel>,
    val onItemClick: (Int, TypeModel) -> Unit,
    val onItemClickMode: (Int) -> Unit,
    var screen: String
) : BottomSheetDialogFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var tvQueueQuantity: TextView
    private lateinit var tvModePlayList: TextView
    private lateinit var imgModePlayList: ImageView
    private lateinit var imgCancel: ImageView
    private lateinit var videoPlayListAdapter: VideoPlayListAdapter

    /**
     * Mode counter that is stepped before the switch: 1 is repeat all, 2 is repeat one and 3 is
     * shuffle, which resets it to 0. Starting from 1, the first click therefore gives repeat one
     * unless setNumberSelectMode changes it first.
     */
    private var checkModePlayList = 1
    private var checkClickMode = 0
    private var positionSelect = 0
    /**
     * Set once the lateinit adapter exists, so refreshList does nothing before setupDialog has
     * run.
     */
    private var checkInitAdapter = false
    /**
     * Public removal state, written by the adapter's remove callback and read by the caller
     * through getPosRemove and getCheckRemove.
     */
    var positionRemove = 0
    var checkRemoveItem = false

    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Drag flags cover all four directions, but the swipe flags are 0, so onSwiped is never
     * triggered and items can only be dragged.
     */
    private val simpleCallback: ItemTouchHelper.SimpleCallback =
        object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPos = viewHolder.adapterPosition
                val toPos = target.adapterPosition
                // Each step of a drag swaps the item with its neighbour in the shared list, so the
                // caller's queue order follows the drag.
                Collections.swap(listVideo, fromPos, toPos)
                videoPlayListAdapter.notifyItemMoved(fromPos, toPos)
                videoPlayListAdapter.notifyItemRangeChanged(fromPos, listVideo.size)
                videoPlayListAdapter.notifyItemRangeChanged(toPos, listVideo.size)

                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}
        }


    /**
     * Inflates the sheet layout and clears the background of the container holding it.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView: View =
            View.inflate(context, R.layout.bottom_sheet_play_list, null)
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))

        recyclerView = dialog.findViewById(R.id.recycler_view)
        tvQueueQuantity = dialog.findViewById(R.id.tv_queue_quantity)
        tvModePlayList = dialog.findViewById(R.id.tv_mode_play_list)
        imgModePlayList = dialog.findViewById(R.id.img_mode_play_list)
        imgCancel = dialog.findViewById(R.id.img_cancel)
        tvQueueQuantity.text = listVideo.size.toString()
        // Shows the current global mode. Values other than 1, 2 or 3 leave the layout's default
        // text and icon.
        when (Constants.MODE_PLAY_LIST) {
            1 -> {
                tvModePlayList.text = activity.resources.getString(R.string.repeat_all)
                imgModePlayList.setImageResource(R.drawable.ic_repeat_all_play_on_phone)
            }

            2 -> {
                tvModePlayList.text = activity.resources.getString(R.string.repeat_one)
                imgModePlayList.setImageResource(R.drawable.ic_repeat_one_play_list)
            }

            3 -> {
                tvModePlayList.text = activity.resources.getString(R.string.shuffle)
                imgModePlayList.setImageResource(R.drawable.ic_shuffle_play_list)
            }
        }

        // Select callback: it clears every isSelect flag and keeps the last index whose path
        // matches the tapped item. If no path matches, positionSelect keeps its previous value.
        videoPlayListAdapter = VideoPlayListAdapter(activity, {
            for (i in listVideo.indices) {
                listVideo[i].isSelect = false
                if (listVideo[i].path == it.path) {
                    positionSelect = i
                }
            }
            it.isSelect = true
            onItemClick(positionSelect, it)
            videoPlayListAdapter.notifyDataSetChanged()
        }, listVideo, {
            videoPlayListAdapter.removeAt(it)
            positionRemove = it
            checkRemoveItem = true
        }, screen)


        checkInitAdapter = true
        recyclerView.adapter = videoPlayListAdapter
        imgModePlayList.setOnClickListener {
            checkModePlayList++
            when (checkModePlayList) {
                1 -> {
                    tvModePlayList.text = activity.resources.getString(R.string.repeat_all)
                    imgModePlayList.setImageResource(R.drawable.ic_repeat_all_play_on_phone)
                    checkClickMode = 1
                    Constants.MODE_PLAY_LIST = 1
                }

                2 -> {
                    tvModePlayList.text = activity.resources.getString(R.string.repeat_one)
                    imgModePlayList.setImageResource(R.drawable.ic_repeat_one_play_list)
                    checkClickMode = 2
                    Constants.MODE_PLAY_LIST = 2
                }

                3 -> {
                    tvModePlayList.text = activity.resources.getString(R.string.shuffle)
                    imgModePlayList.setImageResource(R.drawable.ic_shuffle_play_list)
                    checkModePlayList = 0
                    checkClickMode = 3
                    Constants.MODE_PLAY_LIST = 3
                }
            }
            // Reports the new mode after Constants.MODE_PLAY_LIST has been updated.
            onItemClickMode(checkClickMode)
        }
        imgCancel.setOnClickListener {
            dismiss()
        }

        itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper!!.attachToRecyclerView(recyclerView)
    }

    /**
     * Callable at any time, because it redraws only after setupDialog has created the adapter.
     */
    fun refreshList() {
        if (checkInitAdapter) {
            videoPlayListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Redraws on each resume, so isSelect changes made through setNextOrBackVideoAudio while the
     * sheet was hidden become visible.
     */
    override fun onResume() {
        super.onResume()
        videoPlayListAdapter.notifyDataSetChanged()
    }

    /**
     * Marks only the given position as selected. It does not notify the adapter, so refreshList
     * must follow, and position must be a valid index into listVideo.
     */
    fun setNextOrBackVideoAudio(position: Int) {
        for (i in listVideo.indices) {
            listVideo[i].isSelect = false
        }
        listVideo[position].isSelect = true
    }

    /**
     * Sets the counter that the next mode click advances from. For example, passing 2 makes the
     * next click switch to shuffle.
     */
    fun setNumberSelectMode(numberSelect: Int) {
        checkModePlayList = numberSelect
    }

    fun getPosRemove() : Int {
        return positionRemove
    }

    fun getCheckRemove() : Boolean {
        return checkRemoveItem
    }
}
