/*
 * Marks whether a card number carries a surcharge, keeping the number when it does.
 */
package com.quavalor.booking.payment.details.surcharge

sealed class CardNumberSurchargeState {
    data class CardNumberSurcharge(val cardNumber: String) : CardNumberSurchargeState()
    class NoCardNumberSurcharge : CardNumberSurchargeState()
}
