/*
 * Serves a fixed list of blocks and articles given at construction. It does no loading: `getData`
 * emits the current list once, the provider is always at its end, and `reset` does nothing.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import io.reactivex.Observable

class PreLoadedDataProvider(articles: List<Article>, data: List<FlowBlock>)
    : DataProvider(null) {

    override fun getData(): Observable<List<FlowBlock>> {
        return Observable.just(mLoadedData)
    }

    override fun isAtEnd() = true

    override fun reset() { }

    override fun getViewType() = ""

    override fun updateLoadedArticle(article: Article) {
        // Articles are matched by `mLongArticleId`, and every match is swapped for the new
        // instance. An id not in the list leaves both lists unchanged.
        mLoadedArticles = mLoadedArticles.map {
            if (it.mLongArticleId == article.mLongArticleId) article else it
        }
        // Only ArticleCardView blocks are replaced here; other block types are kept. A replaced
        // card is built with the default config.
        mLoadedData = mLoadedData.map {
            if (it is ArticleCardView && it.article.mLongArticleId == article.mLongArticleId) ArticleCardView(article) else it
        }
    }

    /**
     * Fills the base-class lists from the constructor arguments.
     */
    init {
        mLoadedArticles = articles
        mLoadedData = data
    }
}
