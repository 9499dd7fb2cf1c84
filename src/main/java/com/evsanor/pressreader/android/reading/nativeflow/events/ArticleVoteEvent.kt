/*
 * Carries the vote result array for one article, identified by its id.
 */
package com.evsanor.pressreader.android.reading.nativeflow.events

internal class ArticleVoteEvent(
    val articleId: String,
    val voteResult: IntArray
)
