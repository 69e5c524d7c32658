/*
 * Shows subtitle options and forwards its two text actions to callbacks supplied by the caller.
 * The dialog itself does not dismiss when either action is tapped, so closing it is left to the
 * callbacks or to a cancel when canAble allows one.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.RadioButton
import android.widget.TextView

import com.zenrevo.videoandtvcast.smartcast.R

class DialogSubtitles(
    var activity: Activity,
    var canAble: Boolean,
    private val onDownload: ( ) -> Unit,
    private val onOpenFrom: () -> Unit
) : Dialog(activity, R.style.BaseDialog) {
    private var tvDownload: TextView? = null
    private var tvOpenFrom: TextView? = null
    private var rbNone: RadioButton? = null
    private var rbVideoSubtitles: RadioButton? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_subtitles)
        setCancelable(canAble)
        tvDownload = findViewById(R.id.tv_download)
        tvOpenFrom = findViewById(R.id.tv_open_from)
        // These two radio buttons are looked up here, and in this code they are not read or given
        // listeners.
        rbNone = findViewById(R.id.rb_none)
        rbVideoSubtitles = findViewById(R.id.rb_video_subtitles)



        // Each tap calls the caller's callback directly, so repeated taps call it repeatedly.
        tvDownload?.setOnClickListener {
            onDownload()
        }

        tvOpenFrom?.setOnClickListener {
            onOpenFrom()
        }

    }
}
