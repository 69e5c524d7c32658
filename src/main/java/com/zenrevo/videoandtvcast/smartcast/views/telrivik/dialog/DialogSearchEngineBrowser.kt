/*
 * Shows a list of search engines as radio buttons and keeps the selected engine's query URL prefix
 * in the shared DataManager.keySearchEngine. When the dialog is created it reads that value once
 * and checks the radio whose prefix matches it exactly. If nothing matches, no radio is checked.
 * Clicking a radio writes that radio's prefix back and dismisses the dialog. The prefix strings in
 * the checks and in the listeners must stay identical, or a saved choice will not be shown as
 * checked the next time the dialog opens.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.RadioButton

import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.DataManager

class DialogSearchEngineBrowser(
    var activity: Activity,
    var canAble: Boolean,
    var dataManager: DataManager
) :
    Dialog(activity, R.style.BaseDialog) {
    private var rbGoogle: RadioButton? = null
    private var rbYahoo: RadioButton? = null
    private var rbBing: RadioButton? = null
    private var rbDuckDuckGo: RadioButton? = null
    private var rbBaidu: RadioButton? = null
    private var rbYandex: RadioButton? = null


    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, otherwise the
        // platform throws, so this order has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_search_engine_browser)
        // With canAble false, back presses and outside taps do not close the dialog, so choosing a
        // radio is the only way out.
        setCancelable(canAble)
        rbGoogle = findViewById(R.id.rb_google)
        rbYahoo = findViewById(R.id.rb_yahoo)
        rbBing = findViewById(R.id.rb_bing)
        rbDuckDuckGo = findViewById(R.id.rb_duck_duck_go)
        rbBaidu = findViewById(R.id.rb_baidu)
        rbYandex = findViewById(R.id.rb_yandex)

        // These are independent exact string comparisons, and all six prefixes differ, so at most
        // one radio ends up checked; a stored value with a trailing difference checks none.
        if (dataManager.keySearchEngine == "https://www.google.com/search?q=") {
            rbGoogle?.isChecked = true
        }
        if (dataManager.keySearchEngine == "https://search.yahoo.com/search?q=") {
            rbYahoo?.isChecked = true
        }
        if (dataManager.keySearchEngine == "https://www.bing.com/search?q=") {
            rbBing?.isChecked = true
        }
        if (dataManager.keySearchEngine == "https://duckduckgo.com/?q=") {
            rbDuckDuckGo?.isChecked = true
        }
        if (dataManager.keySearchEngine == "https://www.baidu.com/?q=") {
            rbBaidu?.isChecked = true
        }
        if (dataManager.keySearchEngine == "https://yandex.com/?q=") {
            rbYandex?.isChecked = true
        }

        // Each listener saves its prefix before calling dismiss, so the new value is already in
        // DataManager when the dialog closes.
        rbGoogle?.setOnClickListener {
            dataManager.keySearchEngine = "https://www.google.com/search?q="
            dismiss()
        }

        rbYahoo?.setOnClickListener {
            dataManager.keySearchEngine = "https://search.yahoo.com/search?q="
            dismiss()
        }
        rbBing?.setOnClickListener {
            dataManager.keySearchEngine = "https://www.bing.com/search?q="
            dismiss()
        }
        rbDuckDuckGo?.setOnClickListener {
            dataManager.keySearchEngine = "https://duckduckgo.com/?q="
            dismiss()
        }

        rbBaidu?.setOnClickListener {
            dataManager.keySearchEngine = "https://www.baidu.com/?q="
            dismiss()
        }
        rbYandex?.setOnClickListener {
            dataManager.keySearchEngine = "https://yandex.com/?q="
            dismiss()
        }
    }
}
