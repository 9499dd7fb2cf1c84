/*
 * Fetches similar stories when an article has fewer related articles than previews, and signals
 * completion with one effect. Callers must call init first, since article is lateinit. The fetch
 * runs on the IO scheduler, and its subscription is disposed on clear.
 */
package com.evsanor.pressreader.android.fragment

import com.evsanor.pressreader.android.base.BaseViewModel
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.OnlineFeedDataProviderFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ArticleDetailsViewModel @Inject constructor(

) : BaseViewModel<ArticleDetailsContract.Action, ArticleDetailsContract.State, ArticleDetailsContract.Effect>() {

    lateinit var article: Article
    private val subscription = CompositeDisposable()
    val provider: DataProvider = OnlineFeedDataProviderFactory.provider

    override fun createInitialState(): ArticleDetailsContract.State {
        return ArticleDetailsContract.State.Idle
    }

    fun init(article: Article) {
        this.article = article
        // Null lists count as zero. With no related articles and three previews, 0 < 3 starts the
        // fetch. With both lists null, 0 < 0 skips it.
        if (article.relatedArticles?.size ?: 0 < article.relatedArticlePreviews?.size ?: 0) {
            val single =
                provider.getSimilarStories(article).subscribeOn(Schedulers.io())
            subscription.add(
                single.subscribe({
                    setEffect(ArticleDetailsContract.Effect.RelatedStoriesLoaded)
                }) { Timber.e(it) })
        }
    }

    override fun handleAction(event: ArticleDetailsContract.Action) {

    }

    override fun onCleared() {
        super.onCleared()
        subscription.dispose()
    }
}
