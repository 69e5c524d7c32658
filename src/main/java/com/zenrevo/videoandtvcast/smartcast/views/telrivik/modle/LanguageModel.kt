package com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle

class LanguageModel(
    private var languageName: String,
    private var isoLanguage: String,
    var isSelected: Boolean,
    var icon: Int
) {
    fun getLanguageName(): String = languageName

    fun getIsoLanguage(): String = isoLanguage
}
