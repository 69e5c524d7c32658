/*
 * Shows the supported languages as a list, ticks the one matching the current default locale, and
 * on a pick applies that locale to the base resources, hands its code to Util and restarts the
 * main screen. Toolbar navigation, back and a language choice all end in openMainActivity, which
 * clears the shared nativeMain value before launching the main screen in a fresh task.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.zenrevo.videoandtvcast.databinding.ActivityLanguageBinding
import com.zenrevo.videoandtvcast.smartcast.adapter.LanguageAdapter
import com.zenrevo.videoandtvcast.smartcast.utils.LanguageUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import java.util.Locale

class LanguageActivity: BaseActivity(), LanguageAdapter.OnChangeLanguageListener {

    private val LABEL_ENGLISH = "English"
    private lateinit var binding: ActivityLanguageBinding
    /**
     * Built on first use. onChangeLanguage indexes it by adapter position, so the adapter's labels
     * must keep this order, which initAdapter ensures by filling both lists in one pass.
     */
    private val listSupportedLanguage by lazy {
        LanguageUtils.getListLanguage(this)
    }
    lateinit var adapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            openMainActivity()
        }

        initAdapter()
    }

    private fun openMainActivity(){

        // Posts null to the shared nativeMain holder; the safe calls skip this if App.instance or
        // storageCommon is null.
        App.instance?.storageCommon?.nativeMain?.postValue(null)

        val tempIntent = Util.getIntentToMainActivity(this)
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so the main screen starts
        // fresh under the new configuration.
        tempIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(tempIntent)
        finish()
    }

    override fun onChangeLanguage(position: Int) {
        val config = Configuration()
        val code = listSupportedLanguage[position].code
        // The locale is built from the language code alone, so "fr" gives language fr with no
        // country.
        val locale = Locale(code)
        Locale.setDefault(locale)
        config.locale = locale
        baseContext.resources.updateConfiguration(config, null)
        // The code goes to Util so later screens, such as Onboard2Activity through
        // getCurrentCodeLanguage, can reapply it.
        Util.setCurrentCodeLanguage(code)

        openMainActivity()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        openMainActivity()
    }

    private fun initAdapter(){
        val codeLanguage = ArrayList<String>()
        val labelLanguage = ArrayList<String>()
        listSupportedLanguage.onEach {
            codeLanguage.add(it.code)
            labelLanguage.add(it.internationalName)
        }
        // Only the language part of the default locale is compared, so en_US matches a listed code
        // "en".
        val hasChosenLanguage = Locale.getDefault().language
        // The selected label is found at that code's index in the parallel list; a language that
        // is not listed ticks none.
        adapter = LanguageAdapter(labelLanguage, this, labelLanguage.getOrElse(codeLanguage.indexOf(hasChosenLanguage)) { "" })

        binding.listLanguage.adapter = adapter

    }
}
