/*
 * Payment options for booking review; payWithMiles starts null and is set later, only after a
 * successful eligibility check.
 */
package com.quavalor.booking.review

import com.quavalor.booking.payment.paywithmiles.PayWithMiles

data class ReviewDetails(
    val cardTypes: List<String>,
    val isGooglePayEnabled: Boolean,
    val isAliPayEnabled: Boolean = false,
    val isMultiCurrencyEnabled: Boolean = false,
    var payWithMiles: PayWithMiles? = null
)
