/*
 * Shows a titleless dialog with ad-blocker and popup-blocker switches and an OK button; tapping OK
 * only runs the caller's onOk callback.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.Switch
import android.widget.TextView
import com.zenrevo.videoandtvcast.smartcast.R

class DialogBlockerWebBrowserCast (
    var activity: Activity, var canAble: Boolean, private val onOk: ()->Unit
) :
    Dialog(activity, R.style.BaseDialog) {

    private var tvOk: TextView? = null
    private var swAdBlocker: Switch? = null
    private var swPopupBlocker: Switch? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_blocker_web_browser_cast)
        // canAble decides whether the back key can close the dialog.
        setCancelable(canAble)

        swAdBlocker = findViewById(R.id.sw_ad_blocker)
        swPopupBlocker = findViewById(R.id.sw_popup_blocker)
        tvOk = findViewById(R.id.tv_ok)

        // OK does not dismiss the dialog by itself; onOk must do so if the dialog should close.
        tvOk?.setOnClickListener { onOk() }
    }
}
