/*
 * Holds one best-guess label and its language code, either of which may be null.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class BestGuessLabels(
        val label: String?,
        val languageCode: String?
)
