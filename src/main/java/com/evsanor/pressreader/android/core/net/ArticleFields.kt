package com.evsanor.pressreader.android.core.net

/**
 * Which parts of each article the feed services send (a bit set): the card's parts for feeds.
 */
object ArticleFields {
    const val TITLE = 1
    const val SUBTITLE = 2
    const val BYLINE = 4
    const val SUMMARY = 8
    const val IMAGES = 16
    const val ISSUE = 32
    const val SOCIAL = 64
    const val TAGS = 128

    @JvmStatic
    val feedArticleFields: Int = TITLE or SUBTITLE or BYLINE or SUMMARY or IMAGES or ISSUE or SOCIAL or TAGS
}
