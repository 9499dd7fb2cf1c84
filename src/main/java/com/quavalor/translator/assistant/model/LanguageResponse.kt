/*
 * Response model whose languages property reads through to data.languages.
 */
package com.quavalor.translator.assistant.model

data class LanguageResponse(
    val data: DataLanguage
){
    /**
     * Declared in the class body, so it is recomputed on each access and left out of the generated
     * equals, hashCode, toString and copy.
     */
    val languages: List<LanguageEntity>
        get() = data.languages
}
