package com.quavalor.languagetranslator

/**
 * MSL Translate response.
 *
 * @param translatedText string which is the result translation.
 */
data class MslTranslateResponse(val translatedText: String)
