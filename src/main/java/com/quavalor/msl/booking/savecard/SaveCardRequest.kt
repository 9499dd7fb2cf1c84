/*
 * Wraps one card's holder name, number and expiry, plus a preferred currency that may be null,
 * under a single cardDetails field.
 */
package com.quavalor.msl.booking.savecard

import androidx.annotation.Keep

@Keep
data class SaveCardRequest(
    val cardDetails: CardDetails
) {

    @Keep
    data class CardDetails(
        val nameOnCard: String,
        val cardNumber: String,
        val cardExpiry: String,
        val preferredCurrency: String?
    )
}
