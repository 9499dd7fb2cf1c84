/*
 * Carries the result of confirming a PNR as an immutable value. A secondary constructor fills in
 * the EMD issue result for callers that lack one.
 */
package com.quavalor.msl.booking.confirmpnr

import androidx.annotation.Keep

@Keep
data class BookingConfirmPnrResponse(val pnr: String,
                                     val issuer: String,
                                     val totalFare: ConfirmPnrTotalFare,
                                     val isCcvRequired: Boolean,
                                     val isIssueEmdSuccess: Boolean,
                                     val usedMiles: Int?) {

    // Without an explicit EMD issue result, the issue is taken as successful
    constructor(pnr: String,
                issuer: String,
                totalFare: ConfirmPnrTotalFare,
                isCcvRequired: Boolean,
                usedMiles: Int?) : this(pnr, issuer, totalFare, isCcvRequired, true, usedMiles)
}
