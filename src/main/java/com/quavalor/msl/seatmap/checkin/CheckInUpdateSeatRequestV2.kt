/*
 * Request body for updateSeatV2: a booking, its segment and route, and a list of seat
 * associations.
 */
package com.quavalor.msl.seatmap.checkin

import androidx.annotation.Keep

@Keep data class CheckInUpdateSeatRequestV2(
        val pnr: String,
        val paxSeatAssociation: List<PaxSeatAssociation> = emptyList(),
        val segmentId: Int,
        val destinationAirportCode: String,
        val originAirportCode: String,
        val departureDateTime: String,
        val marketingAirline: String
) {

    /**
     * Ties one seat number on one flight id to its preferred and bassinet flags.
     */
    @Keep data class PaxSeatAssociation(
        val flightId: String,
        val seatNumber: String,
        val isPreferredSeat: Boolean,
        val isBassinetSeat: Boolean,
        val seatStatus: String = ""
    )

}
