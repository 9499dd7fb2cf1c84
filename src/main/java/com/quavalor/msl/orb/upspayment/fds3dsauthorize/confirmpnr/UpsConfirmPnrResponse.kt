/*
 * Holds the result of a UPS PNR confirm call; isIssueEmdSuccess is nullable, so that outcome may
 * be absent.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr

import androidx.annotation.Keep

@Keep
data class UpsConfirmPnrResponse(
    val pnr: String,
    val issuer: String,
    val isCcvRequired: Boolean,
    val usedMiles: Int,
    val totalFare: UpsConfirmPnrTotalFare,
    val isIssueEmdSuccess: Boolean?
)
