/*
 * Asks the user to confirm disconnecting from a TV and shows the caller's message as the title.
 * Disconnect runs onDisconnect and Cancel dismisses the dialog. The system navigation bar is
 * hidden before each show and in onCreate when Util.isHideSystemNavigation allows it.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.zenrevo.videoandtvcast.smartcast.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.Util

class DialogDisconnectTV(var activity: Activity, var canAble: Boolean, var message: String, private val onDisconnect: ()->Unit) :
    Dialog(activity, R.style.BaseDialog) {

    private var tvDisconnect: TextView? = null
    private var tvCancel: TextView? = null
    private var tvTitle: TextView? = null

    override fun show() {
        if(Util.isHideSystemNavigation()){
            BaseActivity.hideSystemNavigationBar(window)
        }
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if(Util.isHideSystemNavigation()){
            BaseActivity.hideSystemNavigationBar(window)
        }
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_disconnect_tv)
        // canAble decides whether the back key can close the dialog.
        setCancelable(canAble)

        tvDisconnect = findViewById(R.id.tv_disconnect)
        tvCancel = findViewById(R.id.tv_cancel)
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = message
        // Disconnect leaves the dialog open, so onDisconnect must dismiss it if needed.
        tvDisconnect?.setOnClickListener { onDisconnect() }
        tvCancel?.setOnClickListener { dismiss() }
    }
}
