package com.evsanor.pressreader.android.radio.events

import com.evsanor.pressreader.android.radio.model.RadioArticle

/**
 * Why the radio moved to another article: the reader went to the next or previous article or
 * section, or no reason is known (it started, or the provider moved on by itself).
 */
sealed class ArticleChangeReason

object Unknown : ArticleChangeReason()

object NextArticle : ArticleChangeReason()

object PrevArticle : ArticleChangeReason()

object NextSection : ArticleChangeReason()

object PrevSection : ArticleChangeReason()

/**
 * The radio plays [article] now, for [reason].
 */
class ArticleChangedEvent(val article: RadioArticle, val reason: ArticleChangeReason)
