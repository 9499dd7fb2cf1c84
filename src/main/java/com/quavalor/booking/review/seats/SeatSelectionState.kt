/*
 * A seat selection outcome: empty, an error with its code, or selected seat data with a popup
 * flag.
 */
package com.quavalor.booking.review.seats

import com.quavalor.seatmap.SeatSelectedData

sealed class SeatSelectionState {
    class Empty : SeatSelectionState()
    class Error(val errorCode: String) : SeatSelectionState()
    data class Success(val seatSelectedData: SeatSelectedData, val showErrorPopup: Boolean) :
        SeatSelectionState()
}
