/*
 * Turns the delivery queue's radio answer into a RadioItem ready to play. The issue's settings are
 * read from the radio element's attributes. Pages go into a map keyed by page number. Sections are
 * kept in document order, each with the articles it reads.
 */
package com.evsanor.pressreader.android.radio.mapper

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.radio.model.RadioArticle
import com.evsanor.pressreader.android.radio.model.RadioItem
import com.evsanor.pressreader.android.radio.model.RadioPage
import com.evsanor.pressreader.android.radio.model.RadioSection
import com.evsanor.pressreader.android.reading.nativeflow.model.SmartFlowConfig
import com.evsanor.pressreader.android.utils.xml.XmlNode
import java.util.Date
import javax.inject.Inject

/**
 * An issue's radio as the delivery queue answers "get-newspaper-radio": a "radio" element with
 * the issue's settings, its "page" elements (number, name, width, height) and its "section"
 * elements (title) holding the "article" elements to read (id, title, page), in reading order.
 */
class XmlNodeToRadioItemMapper @Inject constructor() {

    /**
     * The cid stands in as the notification title when the radio element has no title; service and
     * issueDate go onto the item unchanged.
     */
    fun map(node: XmlNode, cid: String, issueDate: Date, service: Service?): RadioItem {
        // The answer may be the radio element itself or an element that holds it, so both shapes
        // map the same way.
        val radio = if (node.name == "radio") node else node.getChild("radio")
        val item = RadioItem.create()
        item.mService = service
        item.mIssueId = radio.getAttribute("issue-id")
        // A missing or non-numeric count becomes 0, so free-articles="abc" gives no free articles
        // and free-play-duration="" gives 0.
        item.mFreeArticles = radio.getAttribute("free-articles")?.toIntOrNull() ?: 0
        item.mFreePlayDuration = radio.getAttribute("free-play-duration")?.toIntOrNull() ?: 0
        // Only the exact text "1" turns voting off; "true" or "yes" leave it on.
        item.mVoteDisabled = radio.getAttribute("vote-disabled") == "1"
        item.mBasePageImageUrl = radio.getAttribute("page-image-url").orEmpty()
        // Without a language attribute the item keeps the language it already had.
        radio.getAttribute("language")?.let { item.language = it }
        item.initNotificationTitle(radio.getAttribute("title") ?: cid, issueDate)

        radio.children.filter { it.name == "page" }.forEach {
            // A page whose number is missing or not a whole number is skipped; return@forEach
            // moves on to the next page and does not end the method.
            val number = it.getAttribute("number")?.toIntOrNull() ?: return@forEach
            // The page is stored under its number and keeps that number as text too, so page
            // number 12 is stored under key 12 with number "12".
            item.mPages.put(
                number,
                RadioPage(number.toString(), it.getAttribute("name"),
                    it.getAttribute("width")?.toIntOrNull() ?: 0, it.getAttribute("height")?.toIntOrNull() ?: 0)
            )
        }
        // One audio base address serves every article of the issue. When the config has none, each
        // RadioArticle's audioUrl is null and the radio falls back to speech.
        val audioUrl = SmartFlowConfig.getInstance().value?.radioAudioUrl
        radio.children.filter { it.name == "section" }.forEach { section ->
            val title = section.getAttribute("title").orEmpty()
            // Only children named "article" become radio articles; any other child of a section is
            // ignored.
            val articles = section.children.filter { it.name == "article" }.map {
                val article = Article(it.getAttribute("id"))
                article.setTitle(it.getAttribute("title"))
                // The page is set only when it parses as a whole number; otherwise the Article
                // keeps its own default.
                it.getAttribute("page")?.toIntOrNull()?.let { page -> article.pageNumber = page }
                // The section title, "" when missing, is put both on the Article and on the
                // RadioArticle's displaySection.
                article.section = title
                RadioArticle(audioUrl, article).also { radioArticle -> radioArticle.displaySection = title }
            }
            // Sections without any article are left out, so section indices in the item count only
            // sections that have something to play.
            if (articles.isNotEmpty()) {
                item.mSections.add(RadioSection(title, articles.toMutableList(), section.getAttribute("subtitle")))
            }
        }
        return item
    }
}
