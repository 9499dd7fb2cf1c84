/*
 * Voice selection holding only a languageCode, nested in TextToSpeechRequest.
 */
package com.quavalor.translator.assistant.model

data class Voice(
    val languageCode: String
)
