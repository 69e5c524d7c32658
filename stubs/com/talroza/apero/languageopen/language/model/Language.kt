// A stand-in for the language-first-open library's com.talroza.apero.languageopen.language.model.Language:
// one language of the list (code, names, flag).
package com.talroza.apero.languageopen.language.model

data class Language(
    val langCode: String,
    val langName: String,
    val langTitle: String,
    val langIcon: Int
) {
    val code: String get() = langCode
    val internationalName: String get() = langName
}
