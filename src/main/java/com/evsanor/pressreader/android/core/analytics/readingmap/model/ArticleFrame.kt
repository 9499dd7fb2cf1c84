package com.evsanor.pressreader.android.core.analytics.readingmap.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The articles visible in the text flow or the article view: for each, which part of it (from
 * top to bottom, fractions of its height) was shown, how much of the screen it took, and whether
 * its whole text was open.
 */
class ArticleFrame : ReadingMapFrame() {

    data class Item(
        val articleId: String?,
        val top: Float,
        val bottom: Float,
        val visible: Float,
        val isFullText: Boolean,
        val languageIso: String?,
        val originalLanguageIso: String?,
        val enriches: Any?
    )

    val items = mutableListOf<Item>()

    fun addItem(
        articleId: String?, top: Float, bottom: Float, visible: Float, isFullText: Boolean,
        languageIso: String?, originalLanguageIso: String?, enriches: Any?
    ) {
        items.add(Item(articleId, top, bottom, visible, isFullText, languageIso, originalLanguageIso, enriches))
    }

    override fun toJson(): JsonObject = super.toJson().apply {
        add("articles", JsonArray().apply {
            items.forEach {
                add(JsonObject().apply {
                    addProperty("id", it.articleId)
                    addProperty("top", it.top)
                    addProperty("bottom", it.bottom)
                    addProperty("visible", it.visible)
                    addProperty("full", it.isFullText)
                    addProperty("lang", it.languageIso)
                    addProperty("originalLang", it.originalLanguageIso)
                })
            }
        })
    }
}
