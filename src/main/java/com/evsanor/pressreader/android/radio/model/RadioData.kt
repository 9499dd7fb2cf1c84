package com.evsanor.pressreader.android.radio.model

/**
 * What a radio source has ready to play: an issue's sections ([RadioItem]), the news feed's
 * articles or one article.
 */
interface RadioData

/**
 * The news feed's articles are ready.
 */
class HomeFeedRadioItem : RadioData

/**
 * The one article is ready.
 */
class SingleArticleRadioItem : RadioData
