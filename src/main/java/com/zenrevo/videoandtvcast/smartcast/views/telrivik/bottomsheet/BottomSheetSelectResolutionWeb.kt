/*
 * Shows a bottom sheet that lists the given VideoWebModel entries through SelectResolutionAdapter
 * and passes a tapped entry to onItemClick. All the wiring happens in setupDialog: the layout is
 * inflated into the dialog, the views are looked up, then the adapter is attached and filled from
 * list.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast.adapter.SelectResolutionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.VideoWebModel

class BottomSheetSelectResolutionWeb(
    val hostActivity: Activity,
    val list: List<VideoWebModel>,
    val onItemClick: (VideoWebModel) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var imgClose: ImageView
    private lateinit var switchWeb: Switch

    private lateinit var imgHelp: ImageView

    private lateinit var recyclerView: RecyclerView
    private lateinit var selectResolutionAdapter: SelectResolutionAdapter

    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.bottom_sheet_select_resolution_web, null)
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        with(dialog) {
            // Each id must exist in the inflated layout for these lookups to find their views.
            imgClose = this.findViewById(R.id.iv_close_bottom_sheet)

            switchWeb = this.findViewById(R.id.switch_web)

            imgHelp = this.findViewById(R.id.img_help_web)

            recyclerView = this.findViewById(R.id.recycler_view)
            // The adapter starts with an empty list, and its click lambda hands each selected
            // entry to onItemClick.
            selectResolutionAdapter =
                SelectResolutionAdapter(hostActivity, { onItemClick(it) }, mutableListOf())
        }

        imgClose.setOnClickListener {
            dismiss()
        }
        recyclerView.adapter = selectResolutionAdapter
        // Items are added after the adapter is attached, and notifyDataSetChanged makes the list
        // redraw with them.
        selectResolutionAdapter.addList(list = list)
        selectResolutionAdapter.notifyDataSetChanged()
    }
}
