/*
 * Request body for getSeatSummary, carrying a pnr and passenger last name.
 */
package com.quavalor.msl.mbseat

import androidx.annotation.Keep

@Keep
data class SeatSummaryRequest(
        var pnr: String,
        var lastName: String
) {
}
