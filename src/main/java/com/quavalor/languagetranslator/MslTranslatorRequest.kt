package com.quavalor.languagetranslator

/**
 * MSL translation request.
 *
 * @param q String to be translated to target language
 * @param source Source language
 * @param target Target language
 */
data class MslTranslatorRequest(val q: String,
                                val source: String,
                                val target: String)
