/*
 * Article details handed to trackArticleView; every field may be null.
 */
package com.evsanor.sdk.analytics

import java.util.Date

data class TrackingArticle(
  val sourceSlug: String?,
  val headline: String?,
  val date: Date?
)
