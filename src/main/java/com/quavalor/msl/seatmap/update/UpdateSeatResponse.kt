/*
 * Holds a seat update result; its getters return an empty string or empty list where the stored
 * field is null.
 */
package com.quavalor.msl.seatmap.update

import com.quavalor.msl.seatmap.Segment

data class UpdateSeatResponse(
    private val bookingReference: String?,
    private val segments: List<Segment>?
) {

    fun getBookingReference(): String = bookingReference ?: ""

    fun getSegments(): List<Segment> = segments ?: emptyList()
}
