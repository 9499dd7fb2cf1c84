/*
 * Holds what the app keeps from a Google Pay result: cardholder name, encrypted token and billing
 * address; @Keep stops shrinking from removing or renaming these.
 */
package com.quavalor.googlepay

import androidx.annotation.Keep

@Keep
data class GooglePayDataResponse(
    val nameOnCard: String,
    val encryptedPaymentData: String,
    val billingAddress: BillingAddress
) {
    @Keep
    data class BillingAddress(
        val address1: String,
        val address2: String,
        val countryCode: String,
        val postalCode: String,
        val locality: String,
        val administrativeArea: String
    )
}
