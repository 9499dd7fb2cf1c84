/*
 * Holds one flight leg's details for a row of the trip details list. Almost every value is a
 * string, and there is one Boolean flag. The row reports view type 4.
 */
package com.quavalor.mytrips.details.v2.list.flightdetails

import com.quavalor.mytrips.details.v2.list.TripDetailsListItem

/**
 * cabinClass is the only mutable field, so it can be reassigned after construction. cabinClass,
 * aircraft and both terminals may be null, and every other string is non-null.
 */
class FlightDetailsItem(
    val bookingReference: String,
    val lastName: String,
    val bookingStatus: String,
    val operatedBy: String,
    val flightNumberWithAirlineCode: String,
    var cabinClass: String?,
    val aircraft: String?,
    val duration: String,
    val departureScheduledTime: String,
    val arrivalScheduledTime: String,
    val departureStatus: String,
    val arrivalStatus: String,
    val departureTime: String,
    val arrivalTime: String,
    val departureDate: String,
    val arrivalDate: String,
    val departureAirportCode: String,
    val arrivalAirportCode: String,
    val departureCityName: String,
    val arrivalCityName: String,
    val departureAirport: String,
    val arrivalAirport: String,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val operatingAirlineType: String,
    val checkInStatus: String,
    val checkInWindowStatus: String,
    val enableMyTripsContextualSecondaryMbp: Boolean
) : TripDetailsListItem() {
    /**
     * The shown item types return 2, 4 and 5, so each row kind has a distinct constant.
     */
    override val viewType: Int
        get() = 4
}
