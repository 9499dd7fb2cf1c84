/*
 * Holds the immutable data for one seat-edit row: booking, passenger, flight and session details,
 * plus the selection and failure flags the holder reads.
 */
package com.quavalor.mbseat.seatselection.list.seatedit

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel

/**
 * Only cabinClassCode may be null, and only allSeatsSelected has a default (false); every other
 * field must be supplied.
 */
data class MbSeatSelectionSeatEditViewModel(val allSeatsSelected: Boolean = false, val bookingReference: String, val lastName: String, val flightNumber: String, val operatingAirlineCode: String, val marketingAirlineCode: String, val originAirportCode: String, val destinationAirportCode: String, val departureDateTime: String, val cabinClassCode: String?, val airlineName: String, val aircraftType: String, val segmentId: Int, val isAllFailure: Boolean, val isAtLeastOneFailure: Boolean, val currencyCode: String, val sessionId: String, val sellingClass: String) : MbSeatSelectionListViewModel() {
    /**
     * The fixed value 1 tags this row kind among MbSeatSelectionListViewModel subclasses.
     */
    override fun viewType(): Int {
        return 1
    }
}
