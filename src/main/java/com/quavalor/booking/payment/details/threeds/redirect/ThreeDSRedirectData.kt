package com.quavalor.booking.payment.details.threeds.redirect

/**
 * What a 3-D Secure page is opened with: the bank's page (HTML) and the URL that the page returns
 * to, which ends the check (see ThreeDSActivity).
 */
data class ThreeDSRedirectData(
    val htmlContent: String?,
    val redirectUrl: String?
)
