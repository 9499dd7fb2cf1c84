/*
 * Builds the flight-details update request from a segment and the stored uid. It returns null when
 * the uid is absent or empty, and needs no push token.
 */
package com.quavalor.customflightnotification

import com.quavalor.msl.liveactivity.FlightDetailsRequest
import com.quavalor.support.uid.UidStore
import flight.FlightSegment
import javax.inject.Inject

class LiveActivityUpdateFlightDetailsRequestFactory @Inject constructor(
    private val uidStore: UidStore,
) {
    fun getRequest(segment: FlightSegment): FlightDetailsRequest? {
        // Null and empty uid both return null, which the provider reports as Failure.
        val uid: String = uidStore.uid ?: return null
        if (uid.isEmpty()) {
            return null
        }

        // Both ends reuse the segment's single terminalInfo and pass null for the following field.
        // The uid goes last.
        return FlightDetailsRequest(
            segment.airlineCode + " " + segment.requestFlightNumber,
            segment.origin.cityCode,
            segment.origin.cityName,
            segment.origin.countryName,
            segment.origin.airportCode,
            segment.terminalInfo?.terminal,
            null,
            segment.destination.cityCode,
            segment.destination.cityName,
            segment.destination.countryName,
            segment.destination.airportCode,
            segment.terminalInfo?.terminal,
            null,
            uid
        )
    }
}
