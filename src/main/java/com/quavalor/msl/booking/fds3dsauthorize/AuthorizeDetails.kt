/*
 * Wraps an authorization result whose fields may all be missing and exposes non-null getters that
 * fall back to BigDecimal.ZERO or an empty string, so callers never null-check.
 */
package com.quavalor.msl.booking.fds3dsauthorize

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class AuthorizeDetails(private val authorizedAmount: BigDecimal?,
                            private val approvalCode: String?,
                            private val responseStatusCode: String?,
                            private val orderInfo: String?) {

    // Private properties get no accessors, so these non-null getters do not clash with them
    fun getAuthorizedAmount(): BigDecimal = authorizedAmount ?: BigDecimal.ZERO

    fun getApprovalCode(): String = approvalCode ?: ""

    fun getResponseStatusCode(): String = responseStatusCode ?: ""

    fun getOrderInfo(): String = orderInfo ?: ""

    companion object {
        /**
         * Builds a value with every field null, so each getter returns its default: ZERO for the
         * amount and an empty string for the rest.
         */
        fun empty() = AuthorizeDetails(null, null, null, null)
    }
}
