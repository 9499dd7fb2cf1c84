/*
 * Outcome of a seat status check: a merged selection with popup flag, or a bare failure.
 */
package com.quavalor.booking.review.seatstatus

import com.quavalor.seatmap.SeatSelectedData

sealed class SeatStatusResult {
    data class Success(val seatSelectedData: SeatSelectedData, val showErrorPopup: Boolean) :
        SeatStatusResult()

    class Failure : SeatStatusResult()
}
