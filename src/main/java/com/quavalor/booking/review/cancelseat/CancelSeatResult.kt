/*
 * Possible outcomes of a seat cancellation: every seat freed, a breakdown by segment and
 * passenger, or a failure with no detail.
 */
package com.quavalor.booking.review.cancelseat

sealed class CancelSeatResult {
    object AllCancelled: CancelSeatResult()
    data class PartialSuccess(val segments: List<Segment>): CancelSeatResult() {
        data class Segment(val segmentId: String, val passengerIds: List<Passenger>)
        data class Passenger(val passengerId: String, val cancelStatus: Boolean)
    }
    object GenericFailure: CancelSeatResult()
}
