package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zenrevo.videoandtvcast.smartcast.R

class DialogDownloadSubtitles(
    var activity: Activity,
    var canAble: Boolean,
    private val onOk: ()->Unit,
    private val onCancel: ()->Unit
) : Dialog(activity, R.style.BaseDialog) {

    private var tvOk: TextView? = null
    private var tvCancel: TextView? = null
    private var edtNameVideo: EditText? = null
    private var tvLanguage: TextView? = null
    private var ivRemoveText: ImageView? = null
    private lateinit var dialogSelectLanguage: DialogSelectLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_download_subtitles)
        setCancelable(canAble)

        tvOk = findViewById(R.id.tv_ok)
        tvCancel = findViewById(R.id.tv_cancel)
        edtNameVideo = findViewById(R.id.edt_name_video)
        tvLanguage = findViewById(R.id.tv_language)
        ivRemoveText = findViewById(R.id.iv_suggest_device)

        // The lambdas read dialogSelectLanguage only when tapped, after this assignment has
        // finished. Both callbacks dismiss the language dialog and reopen this one.
        dialogSelectLanguage = DialogSelectLanguage(activity, true,
            { dialogSelectLanguage.dismiss(); this@DialogDownloadSubtitles.show() },
            { dialogSelectLanguage.dismiss(); this@DialogDownloadSubtitles.show() })

        // This dialog closes while the language dialog opens, so only one is on screen. The
        // language dialog's callbacks reopen this one.
        tvLanguage?.setOnClickListener {
            dialogSelectLanguage.show()
            this.dismiss()
        }

        tvOk?.setOnClickListener { onOk() }
        tvCancel?.setOnClickListener { onCancel() }
        ivRemoveText?.setOnClickListener {
            edtNameVideo?.text = null
        }

    }
}
