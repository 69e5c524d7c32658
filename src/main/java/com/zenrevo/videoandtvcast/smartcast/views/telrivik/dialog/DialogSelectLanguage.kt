/*
 * Lets the user pick an app language from six fixed entries shown in a RecyclerView. The entry
 * whose ISO code equals "KEY_LANGUAGE" in the "MY_PRE" preferences (default "en") is preselected.
 * Tapping a row only records the matching LanguageModel. OK then applies that model's code through
 * Constants.setLanguage and passes its display name to onOk. Cancel calls onCancel, writes the
 * originally stored code back and re-applies it, which undoes any language switch made while the
 * dialog was open.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.adapter.LanguageAdapter
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.LanguageModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants

class DialogSelectLanguage(
    var activity: Activity,
    var canAble: Boolean,
    private val onOk: (lang: String) -> Unit,
    private val onCancel: () -> Unit
) :
    Dialog(activity, R.style.BaseDialog) {
    private var rclLanguage: RecyclerView? = null
    private var tvOk: TextView? = null
    private var tvCancel: TextView? = null
    private lateinit var listLanguage: ArrayList<LanguageModel>
    private var languageAdapter: LanguageAdapter? = null
    /**
     * Stays null until a row is tapped, so pressing OK without tapping a row neither changes the
     * language nor calls onOk.
     */
    private var languageModel: LanguageModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_language)
        setCancelable(canAble)
        // The editor is opened up front and is used only by the Cancel handler to restore the
        // stored value.
        val editor =
            activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit()
        tvCancel = findViewById(R.id.tv_cancel)
        tvOk = findViewById(R.id.tv_ok)
        rclLanguage = findViewById(R.id.rcl_language_select)
        // The order of entries matters: the adapter reports a position, and that position indexes
        // straight back into this list.
        listLanguage = ArrayList<LanguageModel>()
        listLanguage.add(
            LanguageModel(
                "English",
                "en",
                false,
                R.drawable.ic_english
            )
        )
        listLanguage.add(
            LanguageModel(
                "Portuguese",
                "pt",
                false,
                R.drawable.ic_portuguese
            )
        )
        listLanguage.add(
            LanguageModel(
                "Korean",
                "ko",
                false,
                R.drawable.ic_korean
            )
        )
        listLanguage.add(
            LanguageModel(
                "Japanese",
                "ja",
                false,
                R.drawable.ic_japanese
            )
        )
        listLanguage.add(
            LanguageModel(
                "Spanish",
                "es",
                false,
                R.drawable.ic_spanish
            )
        )
        listLanguage.add(
            LanguageModel(
                "Hindi",
                "hi",
                false,
                R.drawable.ic_hindi
            )
        )
        // This value is captured once at creation, so Cancel restores whatever was stored before
        // the dialog opened, even if something else changed it in the meantime.
        val lang: String? =
            activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
                .getString("KEY_LANGUAGE", "en")

        rclLanguage?.setLayoutManager(LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false))
        // The adapter receives names mapped from listLanguage in the same order, so the indices
        // line up. The last argument is the preselected name: a stored "ko" yields "Korean", and
        // an unknown code yields null.
        languageAdapter = LanguageAdapter(listLanguage.map { it.getLanguageName() }, { languageModel = listLanguage[it] },
            listLanguage.firstOrNull { it.getIsoLanguage() == lang }?.getLanguageName())
        rclLanguage?.setAdapter(languageAdapter)

        // Cancel restores the previously stored language
        tvCancel?.setOnClickListener(View.OnClickListener {
            onCancel()
            editor.putString("KEY_LANGUAGE", lang)
            // apply writes asynchronously, so the restored value may not be on disk yet when the
            // dialog's caller continues.
            editor.apply()
            if (lang != null) {
                Constants.setLanguage(activity, lang)
            }
        })
        tvOk?.setOnClickListener(
            View.OnClickListener {
                // The language is applied before onOk runs, so the callback already sees the new
                // locale setting.
                languageModel?.let { it1 -> Constants.setLanguage(activity, it1.getIsoLanguage()) }
                languageModel?.let { it1 -> onOk(it1.getLanguageName()) }
            })
    }
}
