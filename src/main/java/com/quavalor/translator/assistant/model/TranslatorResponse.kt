/*
 * Response whose translateText shortcut returns the first translation's text only.
 */
package com.quavalor.translator.assistant.model

data class TranslatorResponse(
    var data: Data
){
    /**
     * Throws IndexOutOfBoundsException when translations is empty; entries after index 0 are
     * ignored.
     */
    val translateText get() = data.translations[0].translatedText
}
