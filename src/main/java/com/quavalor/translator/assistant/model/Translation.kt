/*
 * One translation entry; translatedText is a var and may be reassigned.
 */
package com.quavalor.translator.assistant.model

data class Translation(
    var translatedText: String
)
