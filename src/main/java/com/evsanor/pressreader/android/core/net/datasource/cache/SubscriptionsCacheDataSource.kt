package com.evsanor.pressreader.android.core.net.datasource.cache

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.registration.Subscription
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The subscription plans request of each service, kept so that repeated screens share one
 * answer until the service changes.
 */
@Singleton
class SubscriptionsCacheDataSource @Inject constructor() {

    private val values = HashMap<Long, Single<List<Subscription>>>()

    @Synchronized
    fun getCachedValue(service: Service): Single<List<Subscription>>? = values[service.id]

    @Synchronized
    fun cacheValue(service: Service, value: Single<List<Subscription>>) {
        values[service.id] = value
    }

    @Synchronized
    fun invalidateCache(service: Service) {
        values.remove(service.id)
    }
}
