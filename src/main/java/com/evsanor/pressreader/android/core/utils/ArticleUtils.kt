package com.evsanor.pressreader.android.core.utils

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.layout.Article

object ArticleUtils {

    /**
     * Sharing, commenting and the other actions on an article's content need a signed-in reader
     * on the service.
     */
    @JvmStatic
    fun isSmartActionEnabled(service: Service?): Boolean = service?.isRegisteredUser == true

    /**
     * The article as plain text for a message: title, subtitle, byline and paragraphs, a blank line
     * apart, then the link to it.
     */
    @JvmStatic
    fun generatePlainArticleText(article: Article, link: String?): String {
        val parts = listOf(article.title, article.subtitle, article.byline).mapNotNullTo(ArrayList()) { it?.text }
        parts.addAll(article.textLines)
        if (!link.isNullOrEmpty()) {
            parts.add(link)
        }
        return parts.filter { it.isNotEmpty() }.joinToString("\n\n")
    }
}
