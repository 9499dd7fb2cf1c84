/*
 * Holds a payment result as nested immutable value classes, running from version numbers through
 * payment method, token and card info down to two addresses that share one type.
 */
package com.quavalor.googlepay

import androidx.annotation.Keep

@Keep
data class GooglePaymentData(
    val apiVersionMinor: Int,
    val apiVersion: Int,
    val paymentMethodData: PaymentMethodData
) {
    @Keep
    data class PaymentMethodData(
        val description: String,
        val tokenizationData: TokenizationData,
        val type: String,
        val info: CardInfo
    )

    @Keep
    data class TokenizationData(
        val type: String,
        val token: String
    )

    @Keep
    data class CardInfo(
        val cardNetwork: String,
        val cardDetails: String,
        val billingAddress: BillingAddress,
        val shippingAddress: BillingAddress
    )

    /**
     * Every field is a non-null String, so each one needs a value whenever an address is built.
     */
    @Keep
    data class BillingAddress(
        val address3: String,
        val sortingCode: String,
        val address2: String,
        val countryCode: String,
        val address1: String,
        val postalCode: String,
        val name: String,
        val locality: String,
        val administrativeArea: String
    )
}
