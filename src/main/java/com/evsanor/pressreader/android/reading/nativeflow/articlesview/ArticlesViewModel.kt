/*
 * Keeps a LiveData copy of the articles loaded by the flow adapter's provider and republishes it
 * whenever the adapter reports a data change. It also exposes signals for a newly added primary
 * service, for showing an advertisement and for locking article switching. Assigning flowAdapter
 * connects the adapter observer and the RxBus subscription. After that, the position helpers and
 * trackAnalytics read the published list. onCleared reports the close to analytics, drops the
 * subscription and clears the adapter.
 */
package com.evsanor.pressreader.android.reading.nativeflow.articlesview

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.IssueDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement.AdvertisementFramework
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.misc.Extensions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ArticlesViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val advertisementFramework: AdvertisementFramework
) : ViewModel() {

    private val _articles = MutableLiveData<List<Article>>()

    val articles: LiveData<List<Article>> = _articles

    private val _serviceChanged = MutableLiveData<Service>()

    val serviceChanged: LiveData<Service> = _serviceChanged

    private val _showAdvertisement = MutableLiveData<Boolean>()

    val showAdvertisement: LiveData<Boolean> = _showAdvertisement

    private val _lockArticleSwitch = MutableLiveData<Boolean>()

    val lockArticleSwitch: LiveData<Boolean> = _lockArticleSwitch

    /**
     * Holds the ServiceAdded subscription, which is cleared before each new adapter is connected
     * and again when the model is cleared.
     */
    private val subscription = CompositeDisposable()

    // A null value is ignored and the current adapter is kept.
    var flowAdapter: FlowAdapter? = null
        set(adapter) {
            adapter?.let {
                field = it
                // Publishes the current list right away, so observers get the articles before any
                // change notification arrives; a missing provider publishes null.
                _articles.value = adapter.provider?.loadedArticles
                // Every kind of notification republishes the whole loaded list rather than just
                // the changed range, so articles matches the provider after any change.
                it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        _articles.value = adapter.provider?.loadedArticles
                    }
                    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                        super.onItemRangeChanged(positionStart, itemCount)
                        _articles.value = adapter.provider?.loadedArticles
                    }
                    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                        super.onItemRangeChanged(positionStart, itemCount, payload)
                        _articles.value = adapter.provider?.loadedArticles
                    }
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)
                        _articles.value = adapter.provider?.loadedArticles
                    }
                    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                        super.onItemRangeRemoved(positionStart, itemCount)
                        _articles.value = adapter.provider?.loadedArticles
                    }
                    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                        _articles.value = adapter.provider?.loadedArticles
                    }
                })
                subscription.clear()
                // Only events for a primary service pass, and they are delivered on the main
                // thread because LiveData.value may only be set there.
                subscription.add(RxBus.getDefault().observerFor(ServiceAdded::class.java)
                    .filter { it.service.isPrimary }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _serviceChanged.value = it.service }
                )
            }
        }


    /**
     * Tells the advertisement framework which article is open and raises showAdvertisement when
     * the framework then asks for an ad; nothing happens before the framework is initialized, and
     * this method never sets the signal back to false.
     */
    fun articleChanged(currentArticleId: String) {
        if (advertisementFramework.isInitialized()) {
            advertisementFramework.articleOpened(currentArticleId)
            if (advertisementFramework.needToShowAdvertisement())
                _showAdvertisement.value = true

        }
    }

    /**
     * Reports the article as closed, ends the service subscription and clears the adapter's
     * content.
     */
    override fun onCleared() {
        super.onCleared()
        analyticsService.articleClosed()
        subscription.clear()
        flowAdapter?.clear()
        flowAdapter = null
    }

    /**
     * A position of -1 means the article is not in the loaded list, so article switching is
     * locked; when no list exists yet the result is 0 and the lock is left unset.
     */
    fun checkInitialArticlePosition(article: Article): Int {
        val position = getArticlePosition(article)
        if (position == -1) {
            _lockArticleSwitch.value = true
        }
        return position
    }

    fun checkNeedMoreData(view: View, position: Int) {
        flowAdapter?.loadMoreIfNeeded(view, position)
    }

    /**
     * Compares articles by longArticleId and returns the first match. With no list it returns 0,
     * and with a list that lacks the article it returns -1.
     */
    fun getArticlePosition(article: Article): Int {
        articles.value?.let { list ->
            list.forEachIndexed { index, it ->
                if (it.longArticleId == article.longArticleId) {
                    return index
                }
            }
            return -1
        }

        return 0
    }


    /**
     * Resolves the service from the name on the article's library item; a null article or any
     * missing link in that chain passes a null name.
     */
    fun getArticleService(article: Article?): Service? {
        return ServiceLocator.getInstance().serviceManager.getByNameOrDefault(article
            ?.issue
            ?.myLibraryItem
            ?.serviceName)
    }

    /**
     * The preview is hidden only when no network is available and mode passes the objOneOf check
     * against TopNews and TextView.
     */
    fun isPreviewHidden(mode: FlowMode): Boolean {
        return !NetworkConnectionManager.isNetworkAvailable() && Extensions.objOneOf(mode,
                FlowMode.TopNews,
                FlowMode.TextView)
    }

    fun trackAnalytics(event: String, direction: String, article: Article) {
        // The previous article is found through indexOf: for index 3 it is the article at index 2,
        // while the first article (index 0) or one not in the list (-1) gives null.
        val lastArticle = articles.value
            ?.indexOf(article)
            ?.takeIf { it > 0 }
            ?.let { articles.value?.get(it - 1) }

        // The final argument tells analytics whether the adapter's provider is an
        // IssueDataProvider.
        analyticsService
            .storiesNavigation(event,
                direction,
                article,
                lastArticle,
                flowAdapter?.provider is IssueDataProvider)
    }



}
