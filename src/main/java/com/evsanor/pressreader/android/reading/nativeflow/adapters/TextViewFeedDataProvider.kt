/*
 * Turns one library issue into a text-view feed of section headers and article cards. On the first
 * load the articles come straight from the issue layout. Once `needToReloadAfterInitialLoading`
 * has cleared `firstLoading`, `getData` may apply auto-translation and, when `mTranslationIso` is
 * set, fetch translated articles in portions and merge them with layout data. `loaded` makes the
 * feed end after one emission until `reset`.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import android.text.TextUtils
import com.google.gson.JsonArray
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.Issue
import com.evsanor.pressreader.android.core.layout.IssueLayout
import com.evsanor.pressreader.android.core.layout.Page
import com.evsanor.pressreader.android.core.layout.article.LoaderFromJson
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.net.ArticleService
import com.evsanor.pressreader.android.core.resources.TranslationLanguages.Translation
import com.evsanor.pressreader.android.core.translation.AutoTranslationType
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.blocks.SectionView
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import com.evsanor.pressreader.android.rx.RetryWithDelay
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashSet
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class TextViewFeedDataProvider(service: Service?, val libraryItem: MyLibraryItem) : DataProvider(service) {
    /**
     * Injected by the `init` block; `getData` uses it to fill missing top images.
     */
    @Inject
    @Named("BackgroundLayoutManager")
    lateinit var layoutManager: ArticlePreviewLayoutManager

    /**
     * Read on first access; a library item without a layout throws here on the first `getData`.
     */
    val issueLayout: IssueLayout by lazy {
        libraryItem.layout ?: throw NullPointerException("Issue layout is null for ${libraryItem.issueId}")
    }

    private var loaded = false

    private var firstLoading = true
    /**
     * Read once at construction; afterwards only `allowAutoTranslation` changes it.
     */
    private var autoTranslationAllowed =
            ServiceLocator.getInstance().translationController.autoTranslationRepository.isAutoTranslationFeatureEnabled

    /**
     * Each access builds a new `Single` that reads `displayArticles` when subscribed.
     */
    private val localArticles: Single<List<Article>>
        get() {
            return Single.fromCallable {
                issueLayout.displayArticles
            }
        }

    /**
     * Linear search by `mLongArticleId` that returns the first match, or null when the layout has
     * no such article.
     */
    private fun getOriginalArticle(translated: Article): Article? {
        issueLayout.displayArticles
                .forEach {
                    if (it.mLongArticleId == translated.mLongArticleId) {
                        return it
                    }
                }
        return null
    }

    private fun loadTranslation(): Single<List<Article>> {
        val articleRequests = ArrayList<Single<JsonArray>>()
        // translations are requested in portions of 40 article keys
        for (i in 0 until issueLayout.articleLongKeys.size step 40) {

            val articles = ArticleService.getTranslatedArticlesV2(
                    ServiceLocator.getInstance().serviceManager.getByNameOrDefault(issueLayout.myLibraryItem.serviceName),
                    issueLayout.getLongKeysPortion(i),
                    1, mTranslationIso)
                    .retryWhen(RetryWithDelay(5, 2000))
            articleRequests.add(articles)
        }

        // Zip emits once all portions succeed, in request order, so articles keep portion order. A
        // portion that still fails fails the whole load.
        return Single.zip(articleRequests) { translations ->
            val articles = ArrayList<Article>()

            val it = translations.iterator()

            while (it.hasNext()) {
                val translation = it.next() as JsonArray
                val translatedIterator = translation.iterator()

                while (translatedIterator.hasNext()) {
                    val translated = translatedIterator.next()

                    // The translated article gets images and comments copied from the layout
                    // article with the same id.
                    try {
                        val article = LoaderFromJson.parse(translated.asJsonObject)

                        val articleTrans = issueLayout.getArticle(article.longArticleId)
                        article.images = articleTrans.images
                        article.mCommentsCount = articleTrans.mCommentsCount
                        article.comments = articleTrans.comments
                        articles.add(article)
                    } catch (ex: RuntimeException) {
                        // On a parse error the untranslated layout article for the JSON
                        // "ArticleId" is used instead; if that lookup also throws, the error
                        // leaves the zip.
                        Timber.e(ex)
                        articles.add(issueLayout.getArticle(translated.asJsonObject.get("ArticleId").asString))
                    }
                }
            }
            return@zip articles
        }
    }

    private fun setAutoTranslationIfNeeded() {
        // When a translation is returned for the original language, it is applied through
        // `setTranslation` before `getData` chooses its source.
        if (!autoTranslationAllowed) return

        ServiceLocator.getInstance().translationController.autoTranslationRepository.getAutoTranslation(originalLanguage.name2ISO, AutoTranslationType.TEXT_VIEW)
                ?.let {
                    setTranslation(it.name2ISO)
                }
    }

    fun allowAutoTranslation(translate: Translation, allowed: Boolean) {
        // The flag changes only when the given language differs from the current translation;
        // offering the current one is ignored.
        if (translationLanguage != translate) {
            autoTranslationAllowed = allowed
        }
    }

    override fun getData(): Observable<List<FlowBlock>> {

        // The first load never auto-translates and always uses local articles.
        if (!firstLoading) {
            setAutoTranslationIfNeeded()
        }

        val source = if (!firstLoading && mTranslationIso != null) {
            loadTranslation()
        } else {
            localArticles
        }

        return source.flatMapObservable { localArticles ->

            if (!firstLoading && mTranslationIso != null) {
                // Tracked on every translated emission, not just the first.
                ServiceLocator.getInstance().analyticsTracker.PR_Translated_Issue(issueLayout.myLibraryItem.cid,
                        issueLayout.myLibraryItem.issueDateString,
                        mTranslationIso!!, issueLayout.myLibraryItem.languageIso)
            }
            // From here `isAtEnd` is true, so the feed asks for no more pages until `reset`.
            loaded = true
            val blocks = LinkedList<FlowBlock>()
            var currentSection: String? = null
            val addedArticleIds = HashSet<String>()

            localArticles.forEach { article ->
                val origArticle = getOriginalArticle(article)
                // A translated article gets page and issue from its layout original, or a fresh
                // `Page` and `Issue` when none matches.
                val page = origArticle?.mPage ?: Page()
                article.mPage = page
                article.mIssue = origArticle?.mIssue ?: Issue()

                // A header is added whenever the section differs from the previous article's, so
                // sections A, A, B, A give three headers. Clearing the ids limits de-duplication
                // to each run.
                if (!TextUtils.equals(currentSection, page.section)) {
                    currentSection = page.section
                    blocks.add(SectionView(page.section, page.number))
                    addedArticleIds.clear()
                }

                article.baseLongArticleId.let { baseId ->
                    if (!addedArticleIds.contains(baseId)) {

                        if (article.topImage == null) {
                            article.topImage = layoutManager.findBestImage(article)
                        }
                        val config = ArticleCardView.Config(
                                removeSmallImages = true,
                                forcePaidMode = true,
                                forceAsTopStory = true,
                                selectable = true,
                                isBookmark = false
                        )
                        blocks.add(ArticleCardView(article, config))
                        addedArticleIds.add(baseId)
                    }
                }
            }

            return@flatMapObservable Observable.just(blocks as List<FlowBlock>)
        }
    }

    fun needToReloadAfterInitialLoading(): Boolean {
        // Returns true only on the first call and clears `firstLoading`, which enables translation
        // in later `getData` calls.
        val needReload = firstLoading
        firstLoading = false
        return needReload
    }

    override fun reset() {
        // Only `loaded` is cleared; `firstLoading` and the translation stay as they are.
        loaded = false
    }

    override fun getViewType() = ""

    override fun isAtEnd() = loaded

    /**
     * Blocks pass through unchanged.
     */
    override fun onDataReady(data: List<FlowBlock>): Observable<List<FlowBlock>> = Observable.just(data)

    val originalLanguage: Translation
        get() = Translation(libraryItem.languageIso, Locale(libraryItem.languageIso).displayName, null)

    val translationLanguage: Translation?
        get() {
            // Null when `mTranslationIso` is null or empty.
            return mTranslationIso?.takeIf { it.isNotEmpty() }?.let {
                Translation(it, Locale(it).displayName, null)
            }
        }

    init {
        // Runs after the property initializers, so `autoTranslationAllowed` is already read, and
        // `layoutManager` is set once construction ends.
        ServiceLocator.getInstance().serviceComponent.inject(this)
    }
}
