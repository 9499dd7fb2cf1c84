package com.evsanor.pressreader.android.radio.model

import android.graphics.Rect
import com.evsanor.pressreader.android.core.layout.Article

/**
 * An article as the radio plays it: its title and source, its page and picture, and where its
 * audio is (the radio's address for the title's provider, [audioBaseUrl], and the article's
 * region id).
 */
class RadioArticle(private val audioBaseUrl: String?, val article: Article) {

    /**
     * The name of the section the article is played in.
     */
    var displaySection: String? = null

    val id: String
        get() = article.baseLongArticleId ?: article.id

    val key: String
        get() = article.key

    val regionId: String?
        get() = article.regionId

    val longId: String?
        get() = article.longId

    val title: String
        get() = article.title?.text ?: ""

    val issueTitle: String
        get() = article.issueTitle ?: ""

    val page: Int
        get() = article.pageNumber

    val pictureBounds: Rect?
        get() = article.pictureBounds

    val imageUrl: String?
        get() = article.topImage?.srcUrl

    /**
     * The date of the issue the article is in; null without an issue.
     */
    val articleDate: java.util.Date?
        get() = article.issue?.date

    /**
     * Where the article stands on its page.
     */
    val layout: Article
        get() = article

    val audioUrl: String?
        get() = audioBaseUrl?.takeIf { it.isNotEmpty() }?.let { it + article.radioBaseRegionId }

    /**
     * The masthead of the article's title, white on a dark screen; null without an issue.
     */
    fun getMasthead(isDarkMode: Boolean): String? = article.issue?.let {
        if (isDarkMode) it.getWhiteMasthead(MASTHEAD_HEIGHT) else it.getColorMasthead(MASTHEAD_HEIGHT)
    }

    companion object {
        const val MASTHEAD_HEIGHT = 80
    }
}
