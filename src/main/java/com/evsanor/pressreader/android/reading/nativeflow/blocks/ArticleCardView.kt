package com.evsanor.pressreader.android.reading.nativeflow.blocks

import com.evsanor.pressreader.android.core.layout.Article

/**
 * An article's card in a flow (type 2). The layouts group cards into composite rows; the view
 * holders draw them by [config].
 */
class ArticleCardView @JvmOverloads constructor(
    val article: Article,
    var config: Config? = Config(),
    override val token: String? = null
) : FlowBlock {

    override val type = 2

    override val itemId: Long
        get() = (article.longArticleId ?: "").hashCode().toLong()

    /**
     * Columns the card takes in the grid; 2 is the full width of a phone.
     */
    var spanSize: Int = 1

    /**
     * In a row of two cards, whether this card is the left one.
     */
    var isLeft: Boolean = false

    /**
     * A view type of ArticleViewBlock that replaces the one the span gives; 0 or less keeps it.
     */
    var preferredViewType: Int = article.preferredViewType

    /**
     * Width in pixels the card is drawn at; 0 until it is laid out.
     */
    var width: Int = 0

    /**
     * Number of the page the article stands on.
     */
    val pageNumber: Int
        get() = article.page?.mNumber ?: -1

    data class Config @JvmOverloads constructor(
        val removeSmallImages: Boolean = false,
        val forcePaidMode: Boolean = false,
        val forceAsTopStory: Boolean = false,
        val selectable: Boolean = false,
        val showBookmarks: Boolean = true,
        val hideCommentsCaption: Boolean = false,
        val hideSimilarStoriesCaption: Boolean = false,
        val isBookmark: Boolean = false,
        val hideIssueTitle: Boolean = false,
        val showIssueAuthorOrPublicationNameInsteadDate: Boolean = false,
        val alwaysShowDescription: Boolean = false
    )
}
