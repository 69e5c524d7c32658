/*
 * Shows a feedback form where the user picks a casting device type from a spinner and types a help
 * message, then hands both to the caller. onCreate wires the views in order: it inflates the
 * layout, fills the spinner from getListTV, records each selection into itemSelect, and recolors
 * the submit label as the message changes. Submit and Not now only invoke the constructor
 * callbacks, and the dialog never dismisses itself, so those callbacks decide when it closes.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.drop_down_list.CategoryModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.drop_down_list.DropDownListAdapter

class DialogFeedback(
    var activity: Activity,
    var canAble: Boolean,
    private val onSubmit: (String, String) -> Unit,
    private val onNotNow: () -> Unit
) : Dialog(activity, R.style.BaseDialog){

    private var edtHelpInfo: EditText? = null
    private var rbNo: RadioButton? = null
    private var rbYes: RadioButton? = null
    private var tvSubmit: TextView? = null
    private var tvNotNow: TextView? = null
    private var spinnerFeedback : Spinner? = null
    private var dropDownListAdapter: DropDownListAdapter? = null
    /**
     * Holds the name of the last spinner choice and is what onSubmit receives as its first
     * argument; it stays empty until the spinner reports a selection.
     */
    private var itemSelect: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_feedback)
        setCancelable(canAble)
        edtHelpInfo = findViewById(R.id.edt_help_info)
        rbYes = findViewById(R.id.rb_yes)
        rbNo = findViewById(R.id.rb_no)
        tvNotNow = findViewById(R.id.tv_not_now)
        tvSubmit = findViewById(R.id.tv_submit)
        spinnerFeedback = findViewById(R.id.spinner_feedback)
        dropDownListAdapter = DropDownListAdapter(activity,R.layout.custom_drop_down_list_feedback,getListTV())
        spinnerFeedback?.adapter = dropDownListAdapter
        spinnerFeedback?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Looks the name up through the adapter by position; if the item or its name is
                // null, toString() turns it into the text "null".
                itemSelect = dropDownListAdapter?.getItem(position)?.name.toString()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        edtHelpInfo?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input count as empty, so "   " keeps the grey
                // color. The color is only a cue: the submit click below still fires with empty
                // text.
                if(edtHelpInfo?.text?.trim().toString().isNotEmpty()){
                    tvSubmit?.setTextColor(ContextCompat.getColor(activity, R.color.color_3F61FE))
                }else{
                    tvSubmit?.setTextColor(ContextCompat.getColor(activity, R.color.color_828282))
                }
            }
        })
        tvSubmit?.setOnClickListener {
            // Sends the selected device name and the trimmed message, in that order.
            onSubmit(itemSelect, edtHelpInfo?.text?.trim().toString())
        }
        tvNotNow?.setOnClickListener {
            onNotNow()
        }
    }

    private fun getListTV(): ArrayList<CategoryModel>{
        val listDevice: ArrayList<CategoryModel> = ArrayList()
        listDevice.add(CategoryModel("DLNA"))
        listDevice.add(CategoryModel("Chromecast"))
        listDevice.add(CategoryModel("Fire Stick"))
        listDevice.add(CategoryModel("Roku"))
        listDevice.add(CategoryModel("XBox"))
        listDevice.add(CategoryModel("AppleTV"))
        listDevice.add(CategoryModel("WebOs"))
        listDevice.add(CategoryModel("Others"))
        return listDevice
    }
}
