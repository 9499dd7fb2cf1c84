/*
 * Reports whether a trip segment touches the United States, returning true at the first leg whose
 * origin or destination country code is "US", and false otherwise, including for empty segments.
 */
package com.quavalor.orb.flightselection

import com.quavalor.flightsearchresults.orb.TripSegment
import javax.inject.Inject

class UsItineraryHelper @Inject constructor() {

    fun isUsItinerary(tripSegment: TripSegment): Boolean {
        tripSegment.flights.forEach { flight ->
            flight.legs.forEach { leg ->
                if (leg.originCountryCode == "US" || leg.destinationCountryCode == "US") {
                    return true
                }
            }
        }
        return false
    }
}
