/*
 * Groups one optional PlaceOrEventInfo per language code, so a single place or event can carry its
 * details in several languages.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

/**
 * Every property is nullable, so any language may be absent and readers must null-check before
 * use.
 */
data class PlaceOrEventTranslation(
        val en: PlaceOrEventInfo?,
        val zh: PlaceOrEventInfo?,
        val de: PlaceOrEventInfo?,
        val gl: PlaceOrEventInfo?,
        val fr: PlaceOrEventInfo?,
        val it: PlaceOrEventInfo?,
        val es: PlaceOrEventInfo?,
        val ca: PlaceOrEventInfo?,
        val ja: PlaceOrEventInfo?,
        val pt: PlaceOrEventInfo?,
        val ar: PlaceOrEventInfo?,
        val eu: PlaceOrEventInfo?,
        val da: PlaceOrEventInfo?,
        val nl: PlaceOrEventInfo?,
        val ru: PlaceOrEventInfo?
)
