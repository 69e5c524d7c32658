/*
 * Shows a help popup with an animated GIF and a help label that calls back through onHelp. When
 * Util.isHideSystemNavigation() is true, the navigation bar is hidden both in onCreate and on
 * every show(), so it stays hidden each time the dialog is redisplayed.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.zenrevo.videoandtvcast.smartcast.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.Util

class DialogHelpPopup(var activity: Activity, var canAble: Boolean,
                      private val onHelp: () -> Unit
) :
    Dialog(activity, R.style.BaseDialog) {

    private var tvHelp: TextView? = null
    private var ivLoading: ImageView? = null

    override fun show() {
        if (Util.isHideSystemNavigation()) {
            // Runs before super.show() so the window is already set up when it appears.
            BaseActivity.hideSystemNavigationBar(window)
        }
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Util.isHideSystemNavigation()) {
            BaseActivity.hideSystemNavigationBar(window)
        }
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_help_popup)
        setCancelable(canAble)
        ivLoading = findViewById(R.id.iv_loading)
        tvHelp = findViewById(R.id.tv_help)
        // Glide.with(activity) ties the GIF load to the activity's lifecycle, so the request stops
        // when that activity is destroyed.
        val requestBuilder = Glide.with(activity)
            .asGif()
            .load(R.drawable.gif_help_popup)
        requestBuilder.into(ivLoading!!)
        tvHelp?.setOnClickListener {
            onHelp()
        }
    }
}
