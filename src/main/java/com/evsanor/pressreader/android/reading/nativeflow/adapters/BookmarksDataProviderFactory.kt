/*
 * Builds the bookmarks provider: a BookmarksDataProvider over the primary service's READ_LATER
 * collection, with verification and page-set removal enabled. It is wrapped in a CacheDataProvider
 * keyed by user profile id and given a post-processor flagged for bookmarks.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection

/**
 * Factory for creating BookmarksDataProvider object.
 */
class BookmarksDataProviderFactory {
    companion object {
        fun createProvider(): DataProvider {
            val service = ServiceLocator.getInstance().serviceManager.getPrimaryService()
            val userProfileId = ServiceLocator.getInstance().serviceManager.getPrimaryService()?.userProfileId
            val context = ServiceLocator.getInstance().context
            val dataLoadingProvider = BookmarksDataProvider(
                service,
                userProfileId,
                Collection.READ_LATER(),
                enableVerification = true,
                removePageSets = true
            )
            val articlePostProcessor = OemArticlePostProcessor(context).apply { areBookmarks = true }
            // If the service or its profile id is null, the key becomes "collection_null", so all
            // such cases share one cache entry.
            return CacheDataProvider(dataLoadingProvider, "collection_$userProfileId").apply { addArticlePostProcessor(articlePostProcessor) }
        }
    }
}
