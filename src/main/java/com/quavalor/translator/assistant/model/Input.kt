/*
 * Holds the single text value placed inside a TextToSpeechRequest.
 */
package com.quavalor.translator.assistant.model

data class Input(
    val text: String)
