/*
 * Holds either a credit card surcharge or none; each NoSurcharge is a separate instance, so test
 * it with is.
 */
package com.quavalor.booking.payment.details.surcharge

import com.quavalor.msl.booking.payment.CreditCardSurcharge

sealed class CardSurchargeState {
    data class Surcharge(val creditCardSurcharge: CreditCardSurcharge) : CardSurchargeState()
    class NoSurcharge : CardSurchargeState()
}
