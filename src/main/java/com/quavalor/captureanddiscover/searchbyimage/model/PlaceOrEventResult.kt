/*
 * Describes one place or event with optional times, photos and translations, and exposes its name,
 * description and image URL.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class PlaceOrEventResult(val starts: String?,
                              val ends: String?,
                              val cc_photo: List<PlaceOrEventPhoto>?,
                              val translations: PlaceOrEventTranslation?) {

    fun getName(): String? = if (translations != null) translations.en?.name else null
    fun getDescription(): String? = if (translations != null) translations.en?.description else null
    /**
     * Uses only the first photo; an empty or null list gives null.
     */
    fun getImageUrl(): String? = if (cc_photo != null) cc_photo.getOrNull(0)?.cc_photo else null
}
