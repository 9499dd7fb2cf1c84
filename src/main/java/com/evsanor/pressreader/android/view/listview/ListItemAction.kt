/*
 * Base for a list row's command: the row carries an article, a page set and the chosen page
 * numbers, and execute runs against them.
 */
package com.evsanor.pressreader.android.view.listview

import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet

abstract class ListItemAction(var article: Article?, var pageSet: PageSet?, var selectedPages: Set<Int>?) {
    abstract fun execute()
}
