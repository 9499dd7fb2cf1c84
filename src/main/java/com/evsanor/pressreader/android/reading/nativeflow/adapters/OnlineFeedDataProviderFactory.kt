/*
 * Builds the provider for the online home feed from the OEM parameters and keeps it in the
 * companion's `provider`, which is set on first companion access. The branches are checked in
 * order: feed mode None, then a non-empty home collection id, then a non-empty publisher channel,
 * else the user's publications. Every chosen provider then gets the OEM article post-processor
 * attached.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.usermodel.SimpleUserProfile
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection

class OnlineFeedDataProviderFactory {

    companion object {
        fun createProvider(): DataProvider {
            val service = ServiceLocator.getInstance().serviceManager.primaryService
            val processor = OemArticlePostProcessor(ServiceLocator.getInstance().context)
            val oemParams = ServiceLocator.getInstance().appConfiguration.oemParams

            if (oemParams.newsFeedApi == AppConfiguration.NewsFeedAPIMode.None) {
                // With mode None the feed is empty, with or without a service.
                provider = EmptyDataProvider(service)
            } else if (oemParams.homeCollectionId.isNotEmpty()) {
                val userProfile = oemParams.publisherChannel
                val collection = Collection.createCollection(oemParams.homeCollectionId, oemParams.homeCollectionName)
                // The cache key includes the collection id, so each home collection is cached
                // separately.
                provider = CacheDataProvider(CollectionDataProvider(service, userProfile, collection, true, false), "collectionz_${oemParams.homeCollectionId}")
            } else if (oemParams.publisherChannel.isNotEmpty()) {
                val profile = SimpleUserProfile(oemParams.publisherChannel, null)
                provider = ProfileFeedDataProvider(service, profile, true)
            } else {
                // A null service puts the text "null" into the key, for example "homefeed_null".
                provider = CacheDataProvider(MyPublicationFeedDataProvider(service), "homefeed_${service?.accountNumber}")
            }

            provider.addArticlePostProcessor(processor)

            return provider
        }

        /**
         * `createProvider` also assigns `provider` itself, so calling it again replaces the shared
         * provider.
         */
        var provider: DataProvider = createProvider()
    }
}
