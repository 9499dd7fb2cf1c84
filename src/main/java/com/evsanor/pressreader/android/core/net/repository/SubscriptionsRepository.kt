/*
 * Supplies the subscription offers for a service as RxJava Singles. getSubscriptionList fetches
 * XML from the remote data source and maps it to subscriptions, or yields an empty list when
 * direct payment is disabled. getTrialSubscriptionList builds on it by first checking trial
 * eligibility, which supplies a promo code. It then stores the resulting Single per service in the
 * cache and reuses that Single unless an update is forced.
 */
package com.evsanor.pressreader.android.core.net.repository

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.net.TrialEligibilityService
import com.evsanor.pressreader.android.core.net.datasource.SubscriptionsDataSource
import com.evsanor.pressreader.android.core.net.datasource.cache.SubscriptionsCacheDataSource
import com.evsanor.pressreader.android.core.net.mapper.XmlNodeToSubscriptionListMapper
import com.evsanor.pressreader.android.network.request.Success
import com.evsanor.pressreader.android.registration.Subscription
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionsRepository @Inject constructor(
        private val dqDataSource: SubscriptionsDataSource,
        private val cacheDataSource: SubscriptionsCacheDataSource,
        private val trialEligibilityService: TrialEligibilityService,
        private val mapper: XmlNodeToSubscriptionListMapper,
        private val appConfiguration: AppConfiguration
) {

    fun getSubscriptionList(service: Service, promoCode: String? = null): Single<List<Subscription>> {
        return if (appConfiguration.features.enableDirectPayment) {
            dqDataSource.getSubscriptionList(service, promoCode)
                    .map {
                        // The response is assumed to be an Error when it is not a Success, and its
                        // exception is rethrown so the Single fails instead of emitting a list.
                        if (it.response !is Success) {
                            throw (it.response as com.evsanor.pressreader.android.network.request.Error).exception
                        }
                        mapper.map((it.response as Success).xml)
                    }
                    .observeOn(Schedulers.io())
        } else {
            Single.just(emptyList<Subscription>())
        }
    }

    fun getTrialSubscriptionList(service: Service, forceUpdate: Boolean = true): Single<List<Subscription>> {
        // The cache holds Singles rather than lists. Because forceUpdate defaults to true, the
        // cached value is skipped by default, but it is still overwritten further down.
        val cachedValue = cacheDataSource.getCachedValue(service)
        if (cachedValue != null && !forceUpdate) {
            return cachedValue
        }


        // In smart-edition mode the eligibility check is skipped and the list is requested without
        // a promo code.
        val currentValue = if (appConfiguration.appMode.isSmartEdition) {
            getSubscriptionList(service)
        } else {
            // cache() lets every subscriber share one request and its replayed result. doOnError
            // drops the failed Single from the cache so the next call builds a new one.
            trialEligibilityService.eligible(service).flatMap { eligibility ->
                getSubscriptionList(service, if (eligibility.eligible) eligibility.promoCode else null)
            }
                .doOnError { cacheDataSource.invalidateCache(service) }
                .cache()
        }

        // The Single is stored before anyone subscribes, so later calls that do not force an
        // update get this same instance.
        cacheDataSource.cacheValue(service, currentValue)
        return currentValue
    }
}
