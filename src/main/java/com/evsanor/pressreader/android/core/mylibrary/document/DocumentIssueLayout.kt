/*
 * Builds the page list for a document item's layout from the document's stored formats. Each page
 * is linked back to both the item and this layout. Every article, page-set and key accessor
 * returns an empty list, an empty string or null.
 */
package com.evsanor.pressreader.android.core.mylibrary.document

import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.IssueLayout
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet

class DocumentIssueLayout(private val document: MyLibraryDocumentItem) : IssueLayout() {

    override fun loadPagesFromDb() {
        // Reset first so that the early return below leaves an empty list rather than pages from
        // an earlier call.
        mPages = ArrayList()
        // first format that does not have an explicitly empty page list
        val format = document.document.formats?.firstOrNull { it?.pages?.isEmpty() != true } ?: return
        format.pages?.forEach { page ->
            if (page != null) {
                val item = DocumentPage(page)
                item.mItem = document
                item.setIssue(this)
                mPages.add(item)
            }
        }
    }

    override fun getMyLibraryItem(): MyLibraryDocumentItem {
        return document
    }

    override fun getArticleCount(): Int {
        return 0
    }

    override fun containsArticles(): Boolean {
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun containsSmartInfo(): Boolean {
        return false
    }

    override fun getPageSets(): MutableList<PageSet> {
        return mutableListOf()
    }

    override fun getDisplayArticles(): MutableList<Article> {
        return mutableListOf()
    }

    override fun isRightToLeft(): Boolean {
        return document.isRightToLeft()
    }

    override fun getPageSet(pages: MutableSet<Int>?): PageSet? {
        return null
    }

    override fun getFlatArticles(): MutableList<Article> {
        return mutableListOf()
    }

    override fun getLongKeysPortion(start: Int): MutableList<String> {
        return mutableListOf()
    }

    override fun joinKeys(keyList: MutableList<String>?): String {
        return ""
    }

    override fun getArticleLongKeys(): MutableList<String> {
        return mutableListOf()
    }
}
