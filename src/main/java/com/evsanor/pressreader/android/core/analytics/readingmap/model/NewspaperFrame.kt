package com.evsanor.pressreader.android.core.analytics.readingmap.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The pages of an issue (or document) shown in the page view, with the part of each page in view.
 */
class NewspaperFrame(val issueId: String?, val isDocumentMode: Boolean) : ReadingMapFrame() {

    /**
     * The visible part of one page, in fractions of the page (x, y, width, height), and the zoom:
     * absolute (percent of the screen's dpi) and relative to the page's fitted scale.
     */
    class Page(
        val x: Float,
        val y: Float,
        val width: Float,
        val height: Float,
        val scale: Float,
        val relativeScale: Float,
        @JvmField val mVisibilityRate: Float,
        val pageNumber: Int
    )

    val pages = mutableListOf<Page>()

    fun addPage(visiblePages: Array<Page?>?) {
        visiblePages?.filterNotNull()?.let { pages.addAll(it) }
    }

    override fun toJson(): JsonObject = super.toJson().apply {
        addProperty("issue", issueId)
        addProperty("document", isDocumentMode)
        add("pages", JsonArray().apply {
            pages.forEach {
                add(JsonObject().apply {
                    addProperty("page", it.pageNumber)
                    addProperty("x", it.x)
                    addProperty("y", it.y)
                    addProperty("w", it.width)
                    addProperty("h", it.height)
                    addProperty("scale", it.scale)
                })
            }
        })
    }
}
