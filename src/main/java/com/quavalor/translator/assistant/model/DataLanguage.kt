/*
 * Wraps the language list that LanguageResponse exposes through its languages property.
 */
package com.quavalor.translator.assistant.model

data class DataLanguage(
    val languages: List<LanguageEntity>
)
