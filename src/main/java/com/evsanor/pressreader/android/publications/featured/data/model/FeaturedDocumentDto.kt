/*
 * Carries a featured document between its serialized form and the Document entity, converting the
 * id in each direction.
 */
package com.evsanor.pressreader.android.publications.featured.data.model

import com.evsanor.pressreader.android.publications.featured.data.model.FeaturedContentEntity.Document
import com.google.gson.annotations.SerializedName

/**
 * A featured document as the catalog service sends it (and as the library item stores it).
 */
data class FeaturedDocumentDto(
    @SerializedName("id") val id: String?,
    @SerializedName("ownerId") val ownerId: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("readingDirection") val readingDirection: String?,
    @SerializedName("thumbnail") val thumbnail: Document.Thumbnail?,
    @SerializedName("formats") val formats: List<Document.Format?>?
) {
    /**
     * A numeric id becomes an Int, so "42" gives 42; any other text stays a String, and a null id
     * or title becomes an empty string.
     */
    fun toEntity(): Document = Document(
        id?.toIntOrNull() ?: (id ?: ""),
        ownerId,
        title ?: "",
        readingDirection,
        thumbnail,
        formats
    )

    companion object {
        // Turns the id back into text, so an Int id of 42 comes back as "42".
        @JvmStatic
        fun fromEntity(document: Document) = FeaturedDocumentDto(
            document.id.toString(),
            document.ownerId,
            document.title,
            document.readingDirection,
            document.thumbnail,
            document.formats
        )
    }
}
