/*
 * Holds source and target language codes, written and parsed as "from-to" text.
 */
package com.evsanor.pressreader.android.core.translation

data class AutoTranslationLanguagePair(val from: String, val to: String) {
    companion object {
        fun fromString(s: String): AutoTranslationLanguagePair? {
            // Any split other than exactly two parts, such as "en-US-fr" or "en", gives null.
            val arr = s.split('-')
            if (arr.size == 2) {
                return AutoTranslationLanguagePair(arr[0], arr[1])
            }
            return null
        }
    }

    override fun toString(): String {
        return "$from-$to"
    }
}
