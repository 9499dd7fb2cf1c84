/*
 * Audio settings nested in TextToSpeechRequest; both values are kept as strings.
 */
package com.quavalor.translator.assistant.model

data class AudioConfig(
    val audioEncoding: String,
    val sampleRateHertz: String
)
