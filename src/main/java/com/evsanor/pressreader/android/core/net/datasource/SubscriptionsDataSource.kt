/*
 * Fetches the subscription list by sending a get-subscriptions-list request for the given service,
 * optionally with a promo code.
 */
package com.evsanor.pressreader.android.core.net.datasource

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.network.request.DqRequest
import com.evsanor.pressreader.android.network.request.DqResponse
import com.evsanor.pressreader.android.network.requesthelper.DqRequestHelper

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionsDataSource @Inject constructor(private val requestHelper: DqRequestHelper) {
    @Throws(Exception::class)
    fun getSubscriptionList(service: Service, promoCode: String?): Single<DqResponse> {
        // A null or empty promo code sends an empty body instead of an empty promocode element.
        val body = if (promoCode != null && promoCode.isNotEmpty()) {
            "<promocode>$promoCode</promocode>"
        } else {
            ""
        }
        val request = DqRequest(service.dqActivationInfo, "get-subscriptions-list", body)
        return requestHelper.sendRequestAsync(request)
    }
}
