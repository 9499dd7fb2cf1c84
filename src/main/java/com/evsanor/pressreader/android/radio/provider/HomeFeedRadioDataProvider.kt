/*
 * Builds a radio playlist from a home-feed data provider. On construction it flattens the
 * provider's already loaded flow blocks into RadioArticle entries, drops entries without a
 * language code, and starts at the entry whose region id matches articleId. Navigation moves
 * currentPosition and passes each new article to changeArticle with a direction event. Moving near
 * either end asks the provider for more blocks: later pages are appended, and earlier pages are
 * prepended only when the provider is a TwoWayDataProvider. The articles list and currentPosition
 * are shared with those asynchronous load callbacks, which also change them.
 */
package com.evsanor.pressreader.android.radio.provider

import android.text.TextUtils
import com.google.gson.JsonElement
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.radio.events.ArticleChangedEvent
import com.evsanor.pressreader.android.radio.events.NextArticle
import com.evsanor.pressreader.android.radio.events.PrevArticle
import com.evsanor.pressreader.android.radio.events.Unknown
import com.evsanor.pressreader.android.radio.model.HomeFeedRadioItem
import com.evsanor.pressreader.android.radio.model.RadioArticle
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.TwoWayDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import io.reactivex.Single
import io.reactivex.functions.Consumer

class HomeFeedRadioDataProvider(private val articleId: String?, private val provider: DataProvider, private val baseAudioUrl: String?) : RadioDataProvider() {
    /**
     * Ordered playlist; it can grow at either end after construction.
     */
    private val articles = mutableListOf<RadioArticle>()
    /**
     * Index into articles of the entry now playing.
     */
    private var currentPosition = 0

    init {

        mDisposable.add(
                Single
                        .fromCallable { extractArticles(provider.loadedData) }
                        .map { it.filter { article -> !TextUtils.isEmpty(article.article?.languageIso) } }
                        .subscribe(Consumer {
                            // If articleId matches the third filtered entry, first is 2; with no
                            // match, indexOfFirst gives -1 and playback starts at 0.
                            val first = it.indexOfFirst { item -> item.article?.getRadioBaseRegionId() == articleId }
                            currentPosition = if (first == -1) 0 else first

                            articles.addAll(it)
                            // An empty list after filtering is reported as an error on mSubject.
                            if (articles.isEmpty()) {
                                mSubject.onError(RuntimeException("Empty provider!"))
                            }

                            mSubject.onNext(HomeFeedRadioItem())
                        })
        )
    }

    override fun playNextArticle(manual: Boolean) {
        // Automatic advances (manual false) can be vetoed by the listener, which is given the
        // article currently playing; manual skips bypass it.
        if (!manual && !beforeNextArticleListener.shouldPlayNextArticle(articles[currentPosition])) {
            return
        }

        // Already on the last entry, so nothing to advance to.
        if (currentPosition >= articles.size - 1) return

        changeArticle(ArticleChangedEvent(articles[++currentPosition], NextArticle))

        // Prefetch once the new position is within the last two entries, e.g. size 10 and position
        // 8, since 8 >= 10 - 2.
        if (currentPosition >= articles.size - 2) {
            mDisposable.add(
                    provider
                            .getDataNext()
                            .map { extractArticles(it) }
                            .subscribe(Consumer {
                                articles.addAll(it)
                            })
            )
        }
    }

    /**
     * Keeps only ArticleCardView blocks and lists each card's article followed by its related
     * articles, in order: cards A (related R1, R2) and B give A, R1, R2, B. Each entry is wrapped
     * with baseAudioUrl.
     */
    private fun extractArticles(flowObjects: List<FlowBlock>): List<RadioArticle> {

        val articles = flowObjects.filterIsInstance<ArticleCardView>()

        return articles
                .map { it.article }
                .map { article ->
                    val allArticles = mutableListOf(article)
                    article.mRelatedArticles?.let {
                        allArticles.addAll(article.mRelatedArticles)
                    }
                    allArticles
                }
                .fold(mutableListOf<Any?>()) { acc, list -> acc.addAll(list); acc }
                .map { RadioArticle(baseAudioUrl, it as com.evsanor.pressreader.android.core.layout.Article) }.toList()
    }

    override fun getCurrentArticle() = articles[currentPosition]
    override fun getCurrentArticleIndex(): Int = currentPosition
    override fun getCurrentArticleKey(): String = getCurrentArticle().key
    override fun getCurrentSection(): Int = 0
    override fun getEnriches(): JsonElement? {
        val article = articles[currentPosition].article
        return article?.enriches
    }
    /**
     * Always "en", whatever language the current article has.
     */
    override fun getLanguage(): String = "en"
    /**
     * Falls back to an empty string when there is no article or no original language.
     */
    override fun getOriginalLanguage(): String = getCurrentArticle().article?.originalLanguageIso
            ?: ""
    override fun gotoSection(sectionID: Int) {
    }
    override fun isFirstArticle(): Boolean = currentPosition == 0
    override fun isLastArticle(): Boolean = currentPosition == articles.size - 1
    override fun isLimitedAccess(currentFrameDuration: Int, currentArticleId: String?) = false
    override fun isUseTts() = ServiceLocator.getInstance().userSettings.isLocalTTsEngine
    override fun playCurrentArticle() = changeArticle(ArticleChangedEvent(articles[currentPosition], Unknown))
    override fun playNextArticleIfExists() = playNextArticle(false)
    override fun playNextSection() {
    }
    override fun playPrevArticle() {
        if (currentPosition == 0) return
        val article = articles[--currentPosition]
        changeArticle(ArticleChangedEvent(article, PrevArticle))
        // Prefetch earlier articles once the new position is 2 or less, and only when the provider
        // can load backwards.
        if (currentPosition <= 2 && provider is TwoWayDataProvider) {
            mDisposable.add(
                    provider
                            .getDataPrev()
                            .map { extractArticles(it) }
                            .subscribe(Consumer {
                                // Earlier articles are prepended, so shift the index to keep the current one
                                articles.addAll(0, it)
                                // E.g. at position 1 with five articles prepended, the same
                                // article moves to index 6.
                                currentPosition += it.size
                            })
            )
        }
    }
    override fun playPrevSection() {
    }
    override fun saveState() {
    }
    override fun getSections() = null
    override fun getSectionArticles(sectionIndex: Int): Nothing? {
        return null
    }

}
