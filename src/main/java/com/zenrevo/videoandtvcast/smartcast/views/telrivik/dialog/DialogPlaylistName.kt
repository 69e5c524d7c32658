/*
 * Asks the user for a playlist name and passes the trimmed name to onOk, or reports Cancel through
 * onCancel. The OK label turns blue while the field holds non-blank text and grey otherwise, and
 * OK with a blank field shows a toast instead of calling back. Neither button dismisses the
 * dialog, so callers must do it.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.zenrevo.videoandtvcast.smartcast.R

class DialogPlaylistName(var activity: Activity, var canAble: Boolean,
    private val onOk: (String) -> Unit,
    private val onCancel: () -> Unit) :
    Dialog(activity, R.style.BaseDialog) {

    private var tvCancel : TextView? = null
    private var tvOk : TextView? = null
    private var edtPlaylistName: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_playlist_name)
        setCancelable(canAble)
        tvCancel = findViewById(R.id.tv_cancel)
        tvOk = findViewById(R.id.tv_ok)
        edtPlaylistName = findViewById(R.id.edt_playlist_name)
        edtPlaylistName?.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on each edit; trimming makes input such as "  " count as empty and keep the
                // grey color.
                if(edtPlaylistName?.text.toString().trim() !=""){
                    tvOk?.setTextColor(activity.resources.getColor(R.color.color_3F61FE))
                }else{
                    tvOk?.setTextColor(activity.resources.getColor(R.color.color_828282))
                }
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        tvCancel?.setOnClickListener {
            onCancel()
        }

        tvOk?.setOnClickListener {
            // Validation is repeated here because the color alone does not block taps: " My List "
            // is passed on as "My List", while "   " shows the toast.
            if(edtPlaylistName?.text?.trim().toString().isNotEmpty()){
                onOk(edtPlaylistName?.text?.trim().toString())
            }else{
                Toast.makeText(activity, activity.resources.getString(R.string.This_field_must), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
