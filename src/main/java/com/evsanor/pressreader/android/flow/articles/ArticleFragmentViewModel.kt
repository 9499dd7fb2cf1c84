/*
 * A view model that tracks which article in a data provider's loaded list is on screen, asks that
 * provider for more articles near the end, and decides when an interstitial ad is due. init must
 * run before any position action or analytics call, because provider and article are lateinit and
 * loadedArticles is taken once, lazily, from the provider. Position actions move currentPosition
 * and emit an ArticlePositionUpdate state, while primary-service events from the bus emit an
 * OnServiceChanged effect. A one-shot 20-second timer counts a read and logs reading thresholds,
 * and every subscription is cleared with the view model.
 */
package com.evsanor.pressreader.android.flow.articles

import com.evsanor.pressreader.android.base.BaseViewModel
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.advertisement.AdItem
import com.evsanor.pressreader.android.core.advertisement.AdsRepository
import com.evsanor.pressreader.android.core.advertisement.BannerPlacement
import com.evsanor.pressreader.android.core.advertisement.BannerPosition
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.resources.TranslationLanguages
import com.evsanor.pressreader.android.core.translation.AutoTranslationRepository
import com.evsanor.pressreader.android.core.translation.AutoTranslationType
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.IssueDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.OnlineFeedDataProviderFactory
import com.evsanor.pressreader.android.reading.nativeflow.adapters.PreLoadedDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.TextViewFeedDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement.AdvertisementFramework
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.extensions.plusAssign
import com.evsanor.pressreader.android.utils.misc.Extensions

import ep.odyssey.PdfDocumentController

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class ArticleFragmentViewModel @Inject constructor(
    private val applicationConfiguration: AppConfiguration,
    private val serviceManager: ServiceManager,
    private val analyticsService: AnalyticsService,
    private val advertisementFramework: AdvertisementFramework,
    private val autoTranslationRepository: AutoTranslationRepository
) : BaseViewModel<ArticleContract.Action, ArticleContract.State, ArticleContract.Effect>() {

    lateinit var provider: DataProvider
    lateinit var article: Article
    /**
     * The list reference comes from whichever provider is set on first access and is never fetched
     * again; in init that is the original provider, before any PreLoadedDataProvider replaces it.
     */
    private val loadedArticles: List<Article> by lazy {
        provider.getLoadedArticles()
    }

    var isLoading = false
    var currentPosition = 0
    var service: Service? = null
    var pdfController: PdfDocumentController? = null

    private var subscription = CompositeDisposable()

    init {
        // Only primary services pass the filter, and the handler runs on the main thread, so
        // service and the effect change there.
        subscription += RxBus.getDefault()
            .observerFor(ServiceAdded::class.java)
            .filter { it.service.isPrimary }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                service = it.service
                setEffect(ArticleContract.Effect.OnServiceChanged(it.service))
            }
    }

    override fun createInitialState(): ArticleContract.State {
        return ArticleContract.State.Idle
    }

    override fun handleAction(event: ArticleContract.Action) {
        when (event) {
            is ArticleContract.Action.OnPositionUpdate -> {
                // An out-of-range position leaves the article and state untouched but still runs
                // the more-data check. For example, with 10 articles and newPosition 10, nothing
                // is emitted and the check runs with the old position.
                if (event.newPosition < loadedArticles.size) {
                    val oldPosition = currentPosition
                    currentPosition = event.newPosition
                    article = loadedArticles[currentPosition]

                    setState(ArticleContract.State.ArticlePositionUpdate(oldPosition, currentPosition))
                }
                checkNeedMoreData(currentPosition)
            }
        }
    }

    // Requests the next page once the position comes within three articles of the loaded end
    private fun checkNeedMoreData(position: Int) {
        // With 20 loaded articles the threshold is 17, so positions 17 to 19 start a request. With
        // fewer than three articles the threshold is negative and any position qualifies.
        // isLoading keeps a second request from starting while one is pending.
        if (position >= loadedArticles.size - 3 && !isLoading && !provider.isAtEnd) {
            isLoading = true
            subscription.add(
                provider.dataNext.subscribe({
                    // isLoading is reset on success and on error alike, so a later position can
                    // request again.
                    isLoading = false
                }, {
                    isLoading = false
                    Timber.e(it)
                })
            )
        }
    }

    /**
     * The repository is looked up through ServiceLocator on every access rather than being
     * injected.
     */
    private val advertisementRepository: AdsRepository
        get() = ServiceLocator.getInstance().getAdsRepository()

    /**
     * The framework hears of the opened article only when it is initialized; a stored interstitial
     * is returned only when the framework says one is due, otherwise null.
     */
    fun articleChanged(currentArticleId: String): AdItem.InterstitialBannerAdItem? {
        if (advertisementFramework.isInitialized()) {
            advertisementFramework.articleOpened(currentArticleId)
            if (advertisementFramework.needToShowAdvertisement()) {
                return advertisementRepository.getAdIfExists(
                        BannerPlacement.ARTICLE,
                        BannerPosition.INTERSTITIAL
                    ) as AdItem.InterstitialBannerAdItem?
            }
        }
        return null
    }

    /**
     * Null until init has set article.
     */
    val currentArticle: Article?
        get() = if (isArticleInitialized()) article else null

    fun getTranslation(article: Article): TranslationLanguages.Translation? {
        return autoTranslationRepository.getAutoTranslation(article.mOriginalLanguageIso, AutoTranslationType.ARTICLE_DETAILS)
    }

    fun init(provider: DataProvider?, article: Article, pdfDocumentController: PdfDocumentController?) {
        // A null provider falls back to the factory's shared provider.
        this@ArticleFragmentViewModel.provider = provider ?: OnlineFeedDataProviderFactory.provider

        // loadedArticles is first read here, so the wrapped PreLoadedDataProvider and the cached
        // list both hold the text-view provider's articles.
        if (this.provider is TextViewFeedDataProvider) {
            this.provider = PreLoadedDataProvider(loadedArticles, this.provider.getLoadedData())
        }

        // Any null in the issue, library item or service name chain passes null to
        // getByNameOrDefault.
        service = serviceManager.getByNameOrDefault(article.issue?.myLibraryItem?.serviceName)
        this.article = article

        // Matched by longArticleId; the position is -1 when the article is not in the loaded list.
        currentPosition = loadedArticles.indexOfFirst { it.longArticleId == article.longArticleId }
        this.pdfController = pdfDocumentController
        // Later article updates from the provider reach the view as ArticleLoaded states.
        this.provider.setOnArticlesUpdateListener { setState(ArticleContract.State.ArticleLoaded(it)) }

        setState(ArticleContract.State.ArticleInit(loadedArticles))
    }

    fun isArticleInitialized() = ::article.isInitialized

    fun isPopupArticleView() = applicationConfiguration.oemParams.isPopupArticleView

    /**
     * True only when offline and the mode is TopNews or TextView.
     */
    fun isPreviewHidden(mode: FlowMode): Boolean {
        return !NetworkConnectionManager.isNetworkAvailable() && Extensions.objOneOf(mode, FlowMode.TopNews, FlowMode.TextView)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.clear()
    }

    // Counts the article as read after it stays open for 20 seconds
    fun startTrackingReading() {
        // isReadTimerScheduled stops duplicate timers while one is pending, and
        // isArticleReadLogged stops new ones after the read is counted, so a view model counts at
        // most one read.
        if (isArticleReadLogged || isReadTimerScheduled) {
            return
        }

        isReadTimerScheduled = true
        subscription += Completable.timer(20, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                val userSettings = ServiceLocator.getInstance().getUserSettings()
                val count = userSettings.increaseArticleReads()
                // The 30 threshold is checked first and at most one event fires per read. For
                // example, at count 30 with neither logged, only the 30 event is logged; at count
                // 31 the still-unlogged 10 event fires.
                if (count >= 30 && !userSettings.is30ArticleReadsLogged()) {
                    analyticsService.PR_Threshold_30articlesFeed()
                    userSettings.set30ArticleReadsLogged()
                } else if (count >= 10 && !userSettings.is10ArticleReadsLogged()) {
                    analyticsService.PR_Threshold_10articlesFeed()
                    userSettings.set10ArticleReadsLogged()
                }

                isArticleReadLogged = true
            }
    }

    private var isArticleReadLogged = false

    private var isReadTimerScheduled = false

    /**
     * previousArticle is the entry just before the article in loadedArticles; it stays null when
     * the article is first or not found, since indexOf gives -1. isFromIssue reflects the provider
     * type.
     */
    fun trackAnalytics(event: String, direction: String, article: Article) {
        val isFromIssue = provider is IssueDataProvider
        val articleIndex = loadedArticles.indexOf(article)
        var previousArticle: Article? = null
        if (articleIndex > 0) {
            previousArticle = loadedArticles[articleIndex - 1]
        }
        analyticsService.storiesNavigation(event, direction, article, previousArticle, isFromIssue)
    }
}
