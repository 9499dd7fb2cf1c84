/*
 * Holds a seat update request for check-in: a list of passenger-to-seat entries plus optional
 * flight details, with only the list required to be non-null.
 */
package com.quavalor.msl.seatmap.checkin

data class CheckInUpdateSeatRequest(
    val paxSeatAssociation: List<PaxSeatAssociation>,
    val segmentId: String?,
    val destinationAirportCode: String?,
    val originAirportCode: String?,
    val departureDateTime: String?,
    val marketingAirline: String?
) {
    /**
     * Every field is nullable, so each entry may omit its flight, seat or flags.
     */
    data class PaxSeatAssociation(
        val flightId: String?,
        val seatNumber: String?,
        val isPreferredSeat: Boolean?,
        val isBassinetSeat: Boolean?,
        val seatStatus: String?
    )
}
