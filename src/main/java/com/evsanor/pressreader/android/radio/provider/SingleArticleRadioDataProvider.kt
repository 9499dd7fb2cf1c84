/*
 * Wraps one Article as a single-entry radio playlist. The constructor builds its RadioArticle with
 * the audio URL from SmartFlowConfig and emits a SingleArticleRadioItem at once. Navigation and
 * section methods do nothing, so playCurrentArticle is the only method here that triggers an
 * article change.
 */
package com.evsanor.pressreader.android.radio.provider

import com.google.gson.JsonElement
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.radio.events.ArticleChangedEvent
import com.evsanor.pressreader.android.radio.events.Unknown
import com.evsanor.pressreader.android.radio.model.RadioArticle
import com.evsanor.pressreader.android.radio.model.RadioSection
import com.evsanor.pressreader.android.radio.model.SingleArticleRadioItem
import com.evsanor.pressreader.android.reading.nativeflow.model.SmartFlowConfig
import java.util.Locale

class SingleArticleRadioDataProvider(val article: Article) : RadioDataProvider() {
    private val currentArticle: RadioArticle

    init {
        val config = SmartFlowConfig.getInstance().value
        // The audio URL is null when the config has no value loaded.
        currentArticle = RadioArticle(config?.radioAudioUrl, article)
        mSubject.onNext(SingleArticleRadioItem())
    }

    override fun playNextArticle(manual: Boolean) {}

    override fun getCurrentArticle() = currentArticle

    override fun getCurrentArticleIndex(): Int = 0

    /**
     * Unlike the home-feed playlist, this one has no article key to report.
     */
    override fun getCurrentArticleKey(): String? = null

    override fun getCurrentSection(): Int = 0

    override fun getEnriches(): JsonElement? = article.enriches

    /**
     * Falls back to the two-letter code "en" when the article has no language.
     */
    override fun getLanguage(): String = currentArticle.article?.mLanguageIso ?: Locale.ENGLISH.language

    /**
     * This fallback is the three-letter ISO code "eng", unlike the two-letter fallback in
     * getLanguage.
     */
    override fun getOriginalLanguage(): String = currentArticle.article?.mOriginalLanguageIso
            ?: Locale.ENGLISH.getISO3Language()

    override fun getSections(): List<RadioSection>? = null

    override fun getSectionArticles(sectionIndex: Int): List<RadioArticle>? = null

    override fun gotoSection(sectionID: Int) {}
    /**
     * Both first and last, because the playlist holds exactly one entry.
     */
    override fun isFirstArticle() = true
    override fun isLastArticle() = true
    override fun isLimitedAccess(currentFrameDuration: Int, currentArticleId: String?) = false
    override fun isUseTts() = ServiceLocator.getInstance().userSettings.isLocalTTsEngine
    override fun playCurrentArticle() = changeArticle(ArticleChangedEvent(currentArticle, Unknown))
    override fun playNextArticleIfExists() {}
    override fun playNextSection() {}
    override fun playPrevArticle() {}
    override fun playPrevSection() {}
    override fun saveState() {}
}
