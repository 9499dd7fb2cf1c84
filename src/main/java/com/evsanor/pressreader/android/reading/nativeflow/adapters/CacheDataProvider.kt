/*
 * Wraps another DataProvider, stores its raw JSON in a local article table and serves that table
 * while offline. Init hooks the inner provider's raw-data callback, so each received batch is
 * written under cacheFileName. Offline, getData reads the table back and converts it through the
 * inner provider. View type, data-ready handling and reset delegate to the inner provider.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import com.google.gson.JsonArray
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.trx.ArticlesDbAdapter
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.utils.extensions.subscribeEmpty

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import timber.log.Timber

/**
 * DataProvider implementation that caches data from source DataProvider object in the database.
 *
 * @param T type of source DataProvider object
 */
class CacheDataProvider<T : DataProvider>(provider: T, private val cacheFileName: String) :
    DataProvider(provider.service) {
    /**
     * Set once a cached read converts successfully. With no network this makes isAtEnd true, so
     * paging stops after the single cached batch.
     */
    private var isCacheLoaded = false
    val innerProvider: T
    private val articlesDBAdapter: ArticlesDbAdapter

    init {
        innerProvider = provider
        val databaseHelper =
            ServiceLocator.getInstance().databaseHelper
        articlesDBAdapter = ArticlesDbAdapter(databaseHelper)
        innerProvider.setOnRawDataReady { dataArray, direction, dataType ->
            onRawDataReady(
                dataArray, direction, dataType
            )
        }
    }

    /**
     * A failed read or conversion yields an empty list instead of an error and leaves
     * isCacheLoaded false.
     */
    private val dataFromCache: Observable<List<FlowBlock>>
        get() = innerProvider.convertToFlowObjects(loadFromCache())
            .doOnSuccess { isCacheLoaded = true }.onErrorReturn { emptyList<FlowBlock>() }
            .toObservable()

    private fun loadFromCache(): Single<JsonArray> {
        return Single.fromCallable { articlesDBAdapter.getArticles(cacheFileName) }
    }

    fun cache(jsonArray: JsonArray?) {
        if (jsonArray == null) return
        articlesDBAdapter.updateArticles(cacheFileName, jsonArray)
    }

    override fun getData(): Observable<List<FlowBlock>> {
        return if (!NetworkConnectionManager.isNetworkAvailable()) {
            dataFromCache
        } else {
            innerProvider.getData()
        }
    }

    override fun getViewType(): String {
        return innerProvider.viewType
    }

    override fun isAtEnd(): Boolean {
        // Evaluates as (offline and cache loaded) or inner at end. Offline with the cache loaded
        // gives true even if the inner provider has more pages. Offline without the cache, or
        // online, the result is the inner provider's.
        return !NetworkConnectionManager.isNetworkAvailable() && isCacheLoaded || innerProvider.isAtEnd()
    }

    protected override fun onDataReady(data: List<FlowBlock>?): Observable<List<FlowBlock>> {
        return innerProvider.onDataReady(data)
    }

    /**
     * direction and dataType are ignored, so every batch is written under the same key. An
     * IOException is logged, not propagated.
     */
    override fun onRawDataReady(dataArray: JsonArray?, direction: Int, dataType: Int) {
        try {
            cache(dataArray)
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    override fun removeArticle(article: Article?): Boolean {
        article ?: return false
        // Deletion runs on the IO scheduler without waiting, so true means the request was issued,
        // not that a row was removed.
        Single.fromCallable { articlesDBAdapter.deleteArticle(cacheFileName, article.getLongArticleId()) }
            .subscribeOn(Schedulers.io())
            .subscribeEmpty()

        return true
    }

    override fun reset() {
        innerProvider.reset()
    }

    override fun setService(mService: Service?) {
        // The wrapper and the inner provider both get the service, since online loading runs in
        // the inner one.
        super.setService(mService)
        innerProvider.setService(mService)
    }
}
