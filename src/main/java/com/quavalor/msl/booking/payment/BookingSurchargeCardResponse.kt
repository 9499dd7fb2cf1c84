/*
 * Wraps an optional credit card surcharge behind a getter that may return null.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class BookingSurchargeCardResponse(
        private val creditCardSurcharge: CreditCardSurcharge?
) {

    fun getCreditCardSurcharge(): CreditCardSurcharge? = creditCardSurcharge
}
