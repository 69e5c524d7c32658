/*
 * First-launch screen where the user picks the app language from six fixed choices. Before the
 * list is shown, the device's system language is preselected and moved to the top, with English as
 * the fallback. Taps in the list only record a code in languageCode. Pressing the done button
 * applies that code as the app locale, stores it through Util, opens TutorialActivity with
 * onboarding enabled, clears the first-open flag and closes this screen.
 */
package com.zenrevo.videoandtvcast.smartcast.language

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrevo.videoandtvcast.databinding.ActivityFirstLanguageBinding
import com.zenrevo.videoandtvcast.smartcast.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.TutorialActivity
import com.zenrevo.videoandtvcast.smartcast.adapter.LanguageFirstOpenAdapter
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import java.util.Collections
import java.util.Locale

class LanguageFirstOpenAppActivity : BaseActivity() {
    private lateinit var binding: ActivityFirstLanguageBinding
    private val listLanguage by lazy { arrayListOf<LanguageObject>() }
    private lateinit var adapter: LanguageFirstOpenAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirstLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadListLanguage()
        initListLanguage()

        binding.imgDone.setOnClickListener {
            changeLanguage()
        }

    }

    /**
     * Holds the code that changeLanguage applies. It is set first by the preselected entry and
     * then by every selection in the list.
     */
    private var languageCode = "en"
    private fun changeLanguage() {
        val configuration = Configuration()

        // The new Configuration carries only this locale, and it replaces the base context's
        // resource configuration when updated.
        Locale(languageCode).let { locale ->
            Locale.setDefault(locale)
            configuration.locale = locale
        }

        val resources = baseContext.resources
        resources.updateConfiguration(configuration, null)
        Util.setCurrentCodeLanguage(languageCode)
        val intent = Intent(this@LanguageFirstOpenAppActivity, TutorialActivity::class.java)
        intent.putExtra("KEY_SHOULD_SHOW_ON_BOARDING", true)
        startActivity(intent)
        // Cleared after the tutorial is launched, and finish removes this screen so Back cannot
        // return to it.
        Util.setIsFirstOpenApp(false)
        finish()
    }

    private fun loadListLanguage() {
        val en = LanguageObject("en", getString(R.string.English), isChoose = false)
        val ja = LanguageObject("ja", getString(R.string.Japanese), isChoose = false)
        val ko = LanguageObject("ko", getString(R.string.Korean), isChoose = false)
        val pt = LanguageObject("pt", getString(R.string.Portuguese), isChoose = false)
        val es = LanguageObject("es", getString(R.string.Spanish), isChoose = false)
        val hi = LanguageObject("hi", getString(R.string.Hindi), isChoose = false)
        // Reads the device's system language, not the app's. On API 24 and later, the first entry
        // of the locale list is used.
        val languageCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0].language
        } else {
            Resources.getSystem().configuration.locale.language
        }
        // Exactly one entry gets marked. A system language outside the six, such as "fr", falls
        // back to English.
        when (languageCode) {
            "en" -> en.isChoose = true
            "ja" -> ja.isChoose = true
            "ko" -> ko.isChoose = true
            "pt" -> pt.isChoose = true
            "es" -> es.isChoose = true
            "hi" -> hi.isChoose = true
            else -> en.isChoose = true
        }
        listLanguage.add(en)
        listLanguage.add(ja)
        listLanguage.add(ko)
        listLanguage.add(pt)
        listLanguage.add(es)
        listLanguage.add(hi)

        // Only the single chosen entry swaps places with index 0, so the list size never changes
        // during the loop. For example, with system "es", index 4 swaps with "en" at index 0,
        // giving es, ja, ko, pt, en, hi.
        listLanguage.forEach {
            if (it.isChoose) {
                this.languageCode = it.code
                Collections.swap(listLanguage, listLanguage.indexOf(it), 0)
            }
        }
        adapter = LanguageFirstOpenAdapter(this, listLanguage,
            object : LanguageFirstOpenAdapter.LanguageSelectListener{
                override fun onLanguageSelect(languageObject: LanguageObject) {
                    // Only records the choice; nothing is applied until the done button is
                    // pressed.
                    this@LanguageFirstOpenAppActivity.languageCode = languageObject.code
                }
            })
        binding.rvLanguage.adapter = adapter
    }

    private fun initListLanguage(){
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.setHasFixedSize(true)
    }

}
