/*
 * Maps a successful segment-pair result into the airport map view model, taking the connection
 * point between an inbound first segment and an outbound second segment.
 */
package com.quavalor.mytrips.airportmap

import com.quavalor.baseui.DateFormatter
import com.quavalor.database.trip.entity.FlightStatus
import com.quavalor.mytrips.repository.SegmentResult
import java.util.Date
import javax.inject.Inject

class AirportMapFactory @Inject constructor(private val dateFormatter: DateFormatter) {

    companion object FactoryCompanion {
    }

    /**
     * The airport, terminal, airline and booking come from the second segment's departure; inbound
     * time is the first segment's arrival and outbound time the second's departure.
     */
    fun create(airportMapResult: SegmentResult.Success): AirportMapViewModel {
        val firstSegment = airportMapResult.firstSegment
        val secondSegment = airportMapResult.secondSegment
      
        return AirportMapViewModel(bookingReference = secondSegment.bookingReference, 
                airportIataCode = secondSegment.origin.airportCode, terminalCode = secondSegment.origin.airportTerminal, 
                deviceUid = airportMapResult.deviceUid, airlineCode = secondSegment.airlineCode, 
                inboundFlightDate = formatTime(firstSegment.destination), outboundFlightDate = formatTime(secondSegment.origin), 
                inboundFlightNumber = firstSegment.flightNumber, outboundFlightNumber = secondSegment.flightNumber)
    }

    private fun formatTime(flightStatus: FlightStatus): Date? {
        // Best known time wins: actual, else estimated, else scheduled; with actual null and
        // estimated set, estimated is used.
        val flightTime = flightStatus.actualTime ?: flightStatus.estimatedTime ?: flightStatus.scheduledTime
        // The time is handed to the formatter with this pattern and converted from UTC to the
        // device's date.
        return dateFormatter.formatUtcDateTimeToDeviceDate(flightTime, "yyyy-MM-dd'T'HH:mm")
    }
}
