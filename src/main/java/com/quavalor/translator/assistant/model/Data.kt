/*
 * Wraps the translation list whose first entry TranslatorResponse reads.
 */
package com.quavalor.translator.assistant.model

data class Data(
    var translations: List<Translation>
)
