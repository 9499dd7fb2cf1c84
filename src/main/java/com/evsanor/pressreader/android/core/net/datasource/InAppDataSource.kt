/*
 * Reports Google Play purchases to the server as purchase XML elements wrapped in one purchases
 * element. Each call sends one process-inapp-purchases request through the shared request helper.
 * Both public methods build each purchase element the same way, from product id, token and
 * purchase time. They differ only in whether they take a purchase history list or a single
 * purchase.
 */
package com.evsanor.pressreader.android.core.net.datasource

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.network.request.DqRequest
import com.evsanor.pressreader.android.network.request.DqResponse
import com.evsanor.pressreader.android.network.requesthelper.DqRequestHelper

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppDataSource @Inject constructor(
    private val requestHelper: DqRequestHelper
) {
    /**
     * Shared sink for both public methods; the command runs under the service's activation info.
     */
    private fun performProcessInAppPurchasesRequest(service: Service, purchasesXml: String): Single<DqResponse> {
        val request = DqRequest(
            service.dqActivationInfo,
            "process-inapp-purchases",
            " <purchases>${purchasesXml}</purchases>"
        )
        return requestHelper.sendRequestAsync(request)
    }

    @Throws(Exception::class)
    fun processRecoveredGooglePurchases(service: Service, purchaseHistory: List<PurchaseHistoryRecord>): Single<DqResponse> {
        // Records without products are dropped, and only the first product id of each is sent. An
        // empty or fully filtered history still sends a request, with an empty purchases element.
        val purchasesXml = purchaseHistory
            .filter { it.products.isNotEmpty() }
            .joinToString("") {
                "<purchase>" +
                        "<product-id>${it.products[0]}</product-id>" +
                        "<token>${it.purchaseToken}</token>" +
                        "<purchase-time>${it.purchaseTime}</purchase-time>" +
                        "</purchase>"
            }
        return performProcessInAppPurchasesRequest(service, purchasesXml)
    }

    @Throws(Exception::class)
    fun recoverGooglePurchase(service: Service, googlePurchase: Purchase): Single<DqResponse> {
        // A purchase without products gets an empty product-id element instead of being skipped.
        val purchaseXml =
            "<purchase>" +
                    "<product-id>${googlePurchase.products.firstOrNull() ?: ""}</product-id>" +
                    "<token>${googlePurchase.purchaseToken}</token>" +
                    "<purchase-time>${googlePurchase.purchaseTime}</purchase-time>" +
                    "</purchase>"
        return performProcessInAppPurchasesRequest(service, purchaseXml)
    }
}
