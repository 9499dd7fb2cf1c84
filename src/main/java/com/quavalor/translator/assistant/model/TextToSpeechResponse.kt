/*
 * Response holding audioContent as a string; var allows reassignment after construction.
 */
package com.quavalor.translator.assistant.model

data class TextToSpeechResponse(
    var audioContent: String
)
