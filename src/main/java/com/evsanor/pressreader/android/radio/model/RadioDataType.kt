package com.evsanor.pressreader.android.radio.model

/**
 * What the radio plays: an issue's articles, the news feed's, or one article.
 */
enum class RadioDataType {
    ISSUE, HOME_FEED, SINGLE_ARTICLE
}
