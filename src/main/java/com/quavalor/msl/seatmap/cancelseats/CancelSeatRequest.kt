/*
 * Describes a seat cancellation request for one booking and session, split into segments.
 */
package com.quavalor.msl.seatmap.cancelseats

import com.quavalor.msl.common.CslSession

data class CancelSeatRequest(
    val bookingReference: String,
    val cslSession: CslSession,
    val segments: List<Segment>
) {
    /**
     * Each segment lists the passenger ids it applies to.
     */
    data class Segment(val segmentId: String, val passengerIds: List<String>)
}
