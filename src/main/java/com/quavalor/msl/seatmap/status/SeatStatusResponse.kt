package com.quavalor.msl.seatmap.status

import com.quavalor.msl.seatmap.Segment

/**
 * Response from the SeatStatus API
 *
 * @property bookingReference booking reference
 * @property segments segments of the seatmap, may be null
 */
data class SeatStatusResponse(
    private val bookingReference: String?,
    private val segments: List<Segment>?
) {
    /**
     * Null booking reference is returned as an empty string, never null.
     */
    fun getBookingReference() = bookingReference ?: ""

    /**
     * Null segments are returned as an empty list.
     */
    fun getSegments() = segments ?: emptyList()
}
