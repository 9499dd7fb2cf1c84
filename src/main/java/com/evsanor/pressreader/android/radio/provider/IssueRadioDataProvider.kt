package com.evsanor.pressreader.android.radio.provider

import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.radio.events.ArticleChangedEvent
import com.evsanor.pressreader.android.radio.events.NextArticle
import com.evsanor.pressreader.android.radio.events.NextSection
import com.evsanor.pressreader.android.radio.events.PrevArticle
import com.evsanor.pressreader.android.radio.events.PrevSection
import com.evsanor.pressreader.android.radio.events.Unknown
import com.evsanor.pressreader.android.radio.model.RadioArticle
import com.evsanor.pressreader.android.radio.model.RadioItem
import com.evsanor.pressreader.android.radio.model.RadioSection
import com.google.gson.JsonElement
import ep.odyssey.PdfDocumentController

/**
 * Plays an issue's radio: its sections in order, each article of a section in turn. The place
 * reached is kept in the radio item (and saved with it), so the issue's radio starts again where it
 * was left. Articles past the issue's free ones are limited when the issue is not bought.
 */
class IssueRadioDataProvider(
    private val radioItem: RadioItem,
    pdfDocumentController: PdfDocumentController?
) : RadioDataProvider() {

    init {
        mPdfDocumentController = pdfDocumentController
        mSubject.onNext(radioItem)
    }

    override fun getCurrentArticle(): RadioArticle? = radioItem.currentArticle

    override fun getCurrentArticleKey(): String? = currentArticle?.key

    override fun getCurrentArticleIndex(): Int = radioItem.mCurrentArticle

    override fun getCurrentSection(): Int = radioItem.mCurrentSection

    override fun getLanguage(): String? = radioItem.languageIso ?: radioItem.language

    override fun getOriginalLanguage(): String? = currentArticle?.article?.originalLanguageIso ?: language

    override fun getSections(): List<RadioSection> = radioItem.mSections

    override fun getSectionArticles(sectionIndex: Int): List<RadioArticle>? =
        radioItem.getSection(sectionIndex)?.articles

    override fun getEnriches(): JsonElement? = currentArticle?.article?.enriches

    override fun isFirstArticle(): Boolean = radioItem.mCurrentSection == 0 && radioItem.mCurrentArticle == 0

    // The radio item's counts are the last indices.
    override fun isLastArticle(): Boolean = radioItem.isLastArticle

    override fun saveState() = radioItem.saveCurrentState()

    override fun playCurrentArticle() {
        currentArticle?.let { changeArticle(ArticleChangedEvent(it, Unknown)) }
    }

    override fun isUseTts(): Boolean = ServiceLocator.getInstance().userSettings.isLocalTTsEngine

    /**
     * Moves on to the next article of the section, or to the first of the next section; a move made
     * by the radio itself asks the listener first.
     */
    override fun playNextArticle(manual: Boolean) {
        val next = nextPlace() ?: return
        val article = radioItem.getArticle(next.first, next.second) ?: return
        if (!manual && !beforeNextArticleListener.shouldPlayNextArticle(article)) {
            return
        }
        val reason = if (next.first != radioItem.mCurrentSection) NextSection else NextArticle
        moveTo(next.first, next.second, reason)
    }

    override fun playNextArticleIfExists() {
        if (!isLastArticle()) playNextArticle(false)
    }

    override fun playPrevArticle() {
        when {
            radioItem.mCurrentArticle > 0 -> moveTo(radioItem.mCurrentSection, radioItem.mCurrentArticle - 1, PrevArticle)
            radioItem.mCurrentSection > 0 -> {
                val section = radioItem.mCurrentSection - 1
                moveTo(section, maxOf(0, radioItem.getArticlesCount(section)), PrevSection)
            }
        }
    }

    override fun playNextSection() {
        if (radioItem.mCurrentSection < radioItem.sectionsCount) {
            moveTo(radioItem.mCurrentSection + 1, 0, NextSection)
        }
    }

    override fun playPrevSection() {
        if (radioItem.mCurrentSection > 0) {
            moveTo(radioItem.mCurrentSection - 1, 0, PrevSection)
        }
    }

    override fun gotoSection(sectionPosition: Int) {
        if (sectionPosition in 0..radioItem.sectionsCount && sectionPosition != radioItem.mCurrentSection) {
            moveTo(sectionPosition, 0, if (sectionPosition > radioItem.mCurrentSection) NextSection else PrevSection)
        }
    }

    /**
     * Whether the article can only be heard in part: the issue's free articles are heard whole,
     * and so is an article whose license was opened.
     */
    override fun isLimitedAccess(freeArticles: Int, articleKey: String?): Boolean {
        if (articleKey != null && radioItem.mLicenseOpenedArticles.contains(articleKey)) return false
        var index = 0
        for (section in radioItem.mSections) {
            for (article in section.articles) {
                if (article.key == articleKey) return index >= freeArticles
                index++
            }
        }
        return false
    }

    private fun nextPlace(): Pair<Int, Int>? {
        val section = radioItem.mCurrentSection
        val article = radioItem.mCurrentArticle
        if (article < radioItem.getArticlesCount(section)) return section to article + 1
        var next = section + 1
        while (next <= radioItem.sectionsCount) {
            if (radioItem.getArticlesCount(next) >= 0) return next to 0
            next++
        }
        return null
    }

    private fun moveTo(section: Int, article: Int, reason: com.evsanor.pressreader.android.radio.events.ArticleChangeReason) {
        val radioArticle = radioItem.getArticle(section, article) ?: return
        radioItem.mCurrentSection = section
        radioItem.mCurrentArticle = article
        radioItem.saveCurrentState()
        changeArticle(ArticleChangedEvent(radioArticle, reason))
    }
}
