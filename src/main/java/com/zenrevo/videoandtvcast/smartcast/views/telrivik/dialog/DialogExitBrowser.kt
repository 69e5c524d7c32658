/*
 * Confirms leaving the browser: Exit runs onExit and Cancel runs onCancel. The dialog never
 * dismisses itself, so closing it is left to the callbacks, or to the back key when canAble is
 * true.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.zenrevo.videoandtvcast.smartcast.R

class DialogExitBrowser (var activity: Activity, var canAble: Boolean, private val onExit: ()->Unit, private val onCancel: ()->Unit) : Dialog(activity, R.style.BaseDialog) {

    private var tvExit: TextView? = null
    private var tvCancel: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to come before setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_exit_browser)
        setCancelable(canAble)

        tvExit = findViewById(R.id.tv_exit)
        tvCancel = findViewById(R.id.tv_cancel)

        tvExit?.setOnClickListener { onExit() }
        tvCancel?.setOnClickListener { onCancel() }
    }
}
