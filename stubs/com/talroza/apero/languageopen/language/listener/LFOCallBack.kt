// A stand-in for the language-first-open library's LFOCallBack: what the language screen reports to the app.
package com.talroza.apero.languageopen.language.listener

import com.talroza.apero.languageopen.language.model.Language

interface LFOCallBack {
    fun onBackPressLanguage()
    fun onChangeLanguage(language: Language?)
}
