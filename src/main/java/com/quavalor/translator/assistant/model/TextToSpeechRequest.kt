/*
 * Bundles audio settings, input text and voice into one request object.
 */
package com.quavalor.translator.assistant.model

data class TextToSpeechRequest(
    val audioConfig: AudioConfig,
    val input: Input,
    val voice: Voice
)
