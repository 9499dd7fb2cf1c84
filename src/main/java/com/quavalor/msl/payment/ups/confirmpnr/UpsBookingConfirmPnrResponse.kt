/*
 * Holds the result of confirming a booking PNR, with its fare and flags; the secondary constructor
 * takes issuer before scootPnr and swaps them back into primary order when it delegates.
 */
package com.quavalor.msl.payment.ups.confirmpnr

import androidx.annotation.Keep

/**
 * Code shrinking can neither remove nor rename this class or its members, so its field names stay
 * as declared.
 */
@Keep
data class UpsBookingConfirmPnrResponse(
    val pnr: String,
    val scootPnr: String?,
    val issuer: String,
    val totalFare: UpsConfirmPnrTotalFare,
    val isCcvRequired: Boolean,
    val isIssueEmdSuccess: Boolean,
    val addKfNumberDeepLinkPostParams: String
) {
    // Convenience constructor that treats EMD issuance as successful
    constructor(
        pnr: String,
        issuer: String,
        scootPnr: String?,
        totalFareUps: UpsConfirmPnrTotalFare,
        isCcvRequired: Boolean,
        addKfNumberDeepLinkPostParams: String
    ) : this(pnr, scootPnr, issuer, totalFareUps, isCcvRequired, true, addKfNumberDeepLinkPostParams)
}
