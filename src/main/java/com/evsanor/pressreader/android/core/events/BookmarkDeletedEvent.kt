/*
 * Holds one articleId string; as a plain class, it has no value equality.
 */
package com.evsanor.pressreader.android.core.events

class BookmarkDeletedEvent(val articleId: String)
