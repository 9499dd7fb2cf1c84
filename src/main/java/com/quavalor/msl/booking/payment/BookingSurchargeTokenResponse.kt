/*
 * Carries an optional card surcharge and per-token surcharge entries; the list and entry getters
 * replace missing values with defaults, but the card surcharge may still be null.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class BookingSurchargeTokenResponse(
    private val creditCardSurcharge: CreditCardSurcharge?,
    private val tokenSurchargeDetails: List<TokenSurchargeDetail>?
) {

    fun getCreditCardSurcharge(): CreditCardSurcharge? = creditCardSurcharge

    // A missing list is reported as empty
    fun getTokenSurchargeDetails(): List<TokenSurchargeDetail> = tokenSurchargeDetails ?: emptyList()

    @Keep
    data class TokenSurchargeDetail(
        private val token: String?,
        private val isApplicable: Boolean?
    ) {
        fun getToken(): String = token.orEmpty()

        // A missing flag counts as not applicable.
        fun isApplicable(): Boolean = isApplicable ?: false
    }
}
