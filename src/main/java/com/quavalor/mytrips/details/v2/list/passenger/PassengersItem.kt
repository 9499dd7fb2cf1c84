/*
 * Carries one flight's passengers, baggage flags and flight identifiers for a row of view type 5.
 * The identifiers are forwarded as they are when the baggage link is tapped.
 */
package com.quavalor.mytrips.details.v2.list.passenger

import com.quavalor.msl.mytrips.details.Passengers
import com.quavalor.mytrips.details.v2.list.TripDetailsListItem

class PassengersItem(
    val passengers: List<Passengers>,
    val shouldShowBaggageLink: Boolean,
    val enableBaggageStatus: Boolean,
    val departureAirportCode: String,
    val arrivalAirportCode: String,
    val airlineCode: String,
    val flightNumber: String,
    val scheduleDateTime: String,
    val operatingAirlineCode: String,
    val operatingFlightNumber: String
) : TripDetailsListItem() {
    override val viewType: Int
        get() = 5
}
