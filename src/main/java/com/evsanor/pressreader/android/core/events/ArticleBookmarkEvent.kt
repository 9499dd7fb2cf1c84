/*
 * Holds an Article in a mutable property; equality is by instance identity.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.layout.Article

class ArticleBookmarkEvent(var article: Article)
