/*
 * Mutable row model for one language, holding its code, display name and whether it is currently
 * chosen.
 */
package com.zenrevo.videoandtvcast.smartcast.language

class LanguageObject(
    var code: String = "",
    /*
       * Name of language.
       */
    var name: String = "",
    var isChoose: Boolean = false
) {

    override fun toString(): String {
        return "LanguageModule(code=$code, name=$name, isChoose=$isChoose)"
    }
}
