/*
 * Shows a bottom sheet listing playlist folders and passes the user's choices back to the caller
 * through callbacks. setupDialog inflates the layout, clears the sheet container's background,
 * builds the list from listFolderPlaylist, and wires the close and create-playlist clicks. The
 * sheet keeps no selection of its own, because item taps and the create row go straight to the
 * lambdas given at construction.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.chromecast.smarttv.tvcast.database.AppDatabase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.adapter.FolderPlayListAdapter
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderPlaylistModel

class BottomSheetAddToPlaylist(
    // Renamed getter avoids clashing with Fragment.getActivity()
    @get:JvmName("getActivity_2") val activity: Activity,
    val onClickLlCreatePlaylist: () -> Unit,
    val onClickRlItemRcvFolder: (FolderPlaylistModel) -> Unit,
    var listFolderPlaylist: List<FolderPlaylistModel>,
) :
    BottomSheetDialogFragment() {

    /**
     * The lateinit fields here are first assigned in setupDialog, so reading them before the
     * dialog is set up throws.
     */
    private lateinit var db: AppDatabase

    private lateinit var llCreatePlaylist: LinearLayout
    private lateinit var imgClose: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var folderPlayListAdapter: FolderPlayListAdapter

    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView: View =
            View.inflate(context, R.layout.bottom_sheet_add_to_playlist, null)
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(
            resources.getColor(android.R.color.transparent)
        )
        recyclerView = dialog.findViewById(R.id.rcl_playlist)
        llCreatePlaylist = dialog.findViewById(R.id.ll_create_playlist)
        imgClose = dialog.findViewById(R.id.iv_close_add_playlist)

        db = AppDatabase.getInstance(activity)!!

        folderPlayListAdapter = FolderPlayListAdapter(
            activity,
            listFolderPlaylist as ArrayList<FolderPlaylistModel>
        ) {
            onClickRlItemRcvFolder.invoke(it)
        }
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = folderPlayListAdapter

        // Closing only dismisses the sheet and fires neither callback.
        imgClose.setOnClickListener {
            dismiss()
        }

        llCreatePlaylist.setOnClickListener {
            onClickLlCreatePlaylist.invoke()
        }
    }
}
