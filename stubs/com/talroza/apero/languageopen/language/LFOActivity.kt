// A stand-in for the language-first-open library's screen: the config's languages in the config's item
// layout under its toolbar layout. Tapping a language ticks it; the toolbar's choose icon reports the ticked
// language through LFOCallBack.onChangeLanguage; the back icon or Back reports onBackPressLanguage. Either way
// the screen closes. The device language, when listed, is ticked first, else the config's default.
package com.talroza.apero.languageopen.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talroza.apero.languageopen.language.model.Language
import com.zenrevo.videoandtvcast.R
import java.util.Locale

class LFOActivity : AppCompatActivity() {
    private lateinit var config: LFOConfig
    var selected: Language? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = AperoLFO.config ?: return finish()
        val languages = config.listLanguage
        selected = languages.firstOrNull { it.code == Locale.getDefault().language }
            ?: languages.firstOrNull { it.code == config.languageCodeDefault }

        window.statusBarColor = ContextCompat.getColor(this, config.colorStatusBar)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = config.lightStatusBar
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(ContextCompat.getColor(this, config.backgroundColorLfo))
        val toolbar = layoutInflater.inflate(config.layoutToolbar, root, false)
        root.addView(toolbar)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = LanguageAdapter(languages)
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        toolbar.findViewById<View>(R.id.imgBack)?.setOnClickListener { backPressLanguage() }
        toolbar.findViewById<View>(R.id.imgChooseLanguage)?.setOnClickListener {
            AperoLFO.callBack?.onChangeLanguage(selected)
            finish()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = backPressLanguage()
        })
    }

    private fun backPressLanguage() {
        AperoLFO.callBack?.onBackPressLanguage()
        finish()
    }

    private inner class LanguageAdapter(val languages: List<Language>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object :
            RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(config.layoutItemLanguage, parent, false)) {}

        override fun getItemCount() = languages.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val language = languages[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.txtInternationalLanguage)?.text = language.langName
            view.findViewById<TextView>(R.id.txtNationalLanguage)?.text = language.langTitle
            view.findViewById<ImageView>(R.id.imgIconLanguage)?.setImageResource(language.langIcon)
            view.findViewById<View>(R.id.imgSelect)?.visibility =
                if (language == selected) View.VISIBLE else View.INVISIBLE
            view.setOnClickListener {
                selected = language
                notifyDataSetChanged()
            }
        }
    }
}
