/*
 * Token surcharge response whose getters turn null fields into empty values, so callers need no
 * null checks for currency, list or token.
 */
package com.quavalor.msl.booking.payment.v3

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class BookingSurchargeTokenResponseV3(
    private val currencyCode: String?,
    private val tokenSurchargeDetails: List<TokenSurchargeDetailV3>?
) {
    fun getCurrencyCode(): String = currencyCode ?: ""

    fun getTokenSurchargeDetails(): List<TokenSurchargeDetailV3> = tokenSurchargeDetails ?: emptyList()

    @Keep
    data class TokenSurchargeDetailV3(
        private val token: String?,
        val amount: BigDecimal?,
        val isCcsfSuccess: Boolean = false
    ) {
        // Returns an empty string when token is missing, but amount has no such fallback and may
        // still be null.
        fun getToken(): String = token ?: ""
    }
}
