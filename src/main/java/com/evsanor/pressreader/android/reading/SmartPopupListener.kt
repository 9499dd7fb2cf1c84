/*
 * Defines an open callback class for reading-popup events whose methods all have empty bodies, so
 * a subclass overrides only the events it cares about and the rest do nothing.
 */
package com.evsanor.pressreader.android.reading

import android.view.View
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.search.SearchParams

open class SmartPopupListener {

    open fun updatePageSets() {}
    open fun onShowSettings() {}
    open fun onArticleBookmarked(articleId: String, bookmarkId: String?) {}
    open fun showCommentView(article: Article) {}
    open fun onTextViewClicked(article: Article) {}
    open fun onPageViewClicked(article: Article) {}
    open fun onListenClicked() {}
    open fun onDismiss() {}
    open fun onUpdateArticleCommentsCount(articleId: String?, count: Int) {}
    open fun showTranslationDialog(article: Article?, anchor: View?) {}
    open fun searchArticle(searchParams: SearchParams) {}
}
