/*
 * Closed set of seat selection outcomes: a success with summary data, or one of four failures.
 */
package com.quavalor.mbseat.seatselection

sealed class GetSeatSelectionResult {
    data class Success(val seatSelectionSummaryData: SeatSelectionSummaryData) : GetSeatSelectionResult()
    data object GenericFailure : GetSeatSelectionResult()
    data class MslFailure(
        val title: String?,
        val message: String
    ) : GetSeatSelectionResult()

    data object TimeoutFailure : GetSeatSelectionResult()
    /**
     * A plain class, so instances compare by identity.
     */
    class MismatchFailure(val throwable: Throwable) : GetSeatSelectionResult()
}
