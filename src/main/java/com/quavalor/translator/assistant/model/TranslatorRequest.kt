/*
 * Request carrying text q plus source, target and format strings.
 */
package com.quavalor.translator.assistant.model

data class TranslatorRequest(
    val q: String,
    val source: String,
    val target: String,
    val format: String)
