/*
 * Asks whether to end a web browser cast. Disconnect runs onDisconnect and Cancel runs onCancel.
 * Neither button dismisses the dialog itself, so both callbacks have to do that.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.zenrevo.videoandtvcast.smartcast.R

class DialogDisconnectWebBrowserCast (
    var activity: Activity, var canAble: Boolean, private val onCancel: ()->Unit, private val onDisconnect: ()->Unit
) : Dialog(activity, R.style.BaseDialog) {

    private var tvDisconnect: TextView? = null
    private var tvCancel: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_disconnect_web_browser_cast)
        // When canAble is false, the back key cannot close the dialog, so closing it is left to
        // the button callbacks.
        setCancelable(canAble)

        tvDisconnect = findViewById(R.id.tv_disconnect)
        tvCancel = findViewById(R.id.tv_cancel)
        tvDisconnect?.setOnClickListener { onDisconnect() }
        tvCancel?.setOnClickListener { onCancel() }
    }
}
