package com.evsanor.pressreader.android.publications.featured.data.model

/**
 * Featured content of the catalog; a document is a sponsored PDF shown like an issue: its pages
 * (with their hyperlink areas), cover thumbnail and reading direction.
 */
sealed class FeaturedContentEntity {

    data class Document(
        val id: Any,
        val ownerId: Int?,
        val title: String,
        val readingDirection: String?,
        val thumbnail: Thumbnail?,
        val formats: List<Format?>?
    ) : FeaturedContentEntity() {

        data class Thumbnail(val imageId: String?, val width: Int, val height: Int)

        data class Format(val contentId: String?, val pages: List<Page>?) {

            data class Page(val pageNumber: Int, val width: Int, val height: Int, val elements: List<Element>?)

            data class Element(val type: String?, val url: String?, val areas: List<Area>)

            data class Area(val x: Double, val y: Double, val width: Double, val height: Double)
        }
    }
}
