/*
 * Converts a Wallet PaymentData result into a GooglePayDataResponse. The payment data's JSON is
 * parsed with Gson into GooglePaymentData, and then the name, token and billing address fields are
 * copied across one to one. The class and transform are open, so subclasses can override
 * transform.
 */
package com.quavalor.googlepay

import com.google.android.gms.wallet.PaymentData
import com.google.gson.GsonBuilder

import javax.inject.Inject

open class GooglePayDataTransformer @Inject constructor() {

    val gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()

    open fun transform(paymentData: PaymentData): GooglePayDataResponse {
        val data = gson.fromJson(paymentData.toJson(), GooglePaymentData::class.java)
        // The cardholder name comes from the billing address object, so all three response fields
        // depend on this one nested path.
        val billingAddress = data
            .paymentMethodData
            .info
            .billingAddress

        return GooglePayDataResponse(
            nameOnCard = billingAddress.name,
            encryptedPaymentData = data.paymentMethodData.tokenizationData.token,
            billingAddress = getBillingAddress(billingAddress)
        )
    }

    private fun getBillingAddress(billingAddress: GooglePaymentData.BillingAddress) : GooglePayDataResponse.BillingAddress {
        return GooglePayDataResponse.BillingAddress(
            address1 = billingAddress.address1,
            address2 = billingAddress.address2,
            countryCode = billingAddress.countryCode,
            postalCode = billingAddress.postalCode,
            locality = billingAddress.locality,
            administrativeArea = billingAddress.administrativeArea
        )
    }
}
