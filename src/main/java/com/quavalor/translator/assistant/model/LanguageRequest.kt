/*
 * Request body with one field, the target string, and nothing else.
 */
package com.quavalor.translator.assistant.model

data class LanguageRequest(
    val target: String
)
