/*
 * Confirms a removal: shows the given title, runs onClickDelete when the remove label is tapped
 * and dismisses itself on Cancel. Delete does not dismiss, so the callback decides whether the
 * dialog closes.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView

import com.zenrevo.videoandtvcast.smartcast.R

class DialogRemoveMain(val activity: Activity,private val title: String, var canAble: Boolean, var onClickDelete: () -> Unit) :
    Dialog(activity,R.style.BaseDialog) {

    private lateinit var btnDelete: TextView
    private lateinit var btnCancel: TextView
    private lateinit var tvTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_remove_main)
        setCancelable(canAble)
        // The !! makes onCreate throw a NullPointerException if the layout lacks any of these ids,
        // which is what lets the fields be non-null lateinit.
        btnDelete = findViewById<TextView>(R.id.tv_remove)!!
        btnCancel = findViewById<TextView>(R.id.tv_cancel)!!
        tvTitle = findViewById<TextView>(R.id.tv_title_remove)!!
        tvTitle.text = title

        btnDelete.setOnClickListener{
            onClickDelete()
        }
        btnCancel.setOnClickListener{
            dismiss()
        }
    }
}
