/*
 * Card surcharge response in which the surcharge, its amount and its currency may each be null.
 */
package com.quavalor.msl.booking.payment.v3

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class BookingSurchargeCardResponseV3(
    val creditCardSurcharge: CreditCardSurchargeV3?
) {
    /**
     * isCcsfSuccess defaults to false when it is not passed to the constructor.
     */
    @Keep
    data class CreditCardSurchargeV3(
        val amount: BigDecimal?,
        val currencyCode: String?,
        val isCcsfSuccess: Boolean = false
    )
}
