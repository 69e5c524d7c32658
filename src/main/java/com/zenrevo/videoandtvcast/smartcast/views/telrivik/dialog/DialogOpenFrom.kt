/*
 * Shows the message text passed in and a back icon that reports taps through onBack; the dialog
 * does not dismiss itself, so the caller closes or updates it.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.zenrevo.videoandtvcast.smartcast.R

class DialogOpenFrom(var activity: Activity,var message: String, var canAble: Boolean,
                     private val onBack: () -> Unit
) :
    Dialog(activity, R.style.BaseDialog) {

    private var tvDirectory: TextView? = null
    private var ivBackFolder: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_open_from)
        setCancelable(canAble)
        tvDirectory = findViewById(R.id.tv_directory)
        ivBackFolder = findViewById(R.id.iv_back_folder)
        // The message is copied into the view once here; changing the message property after
        // onCreate does not update the text.
        tvDirectory?.text = message
        ivBackFolder?.setOnClickListener {
            onBack()
        }
    }
}
