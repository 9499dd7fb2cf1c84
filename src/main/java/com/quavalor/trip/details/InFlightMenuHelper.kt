package com.quavalor.trip.details

import com.quavalor.database.trip.entity.FlightSegmentEntity
import com.quavalor.mytrips.repository.MyTripsRepository
import javax.inject.Inject

/**
 * Finds the flight a menu screen was opened for in the trips store, by booking reference and
 * segment index; null when the device does not hold it.
 */
class InFlightMenuHelper @Inject constructor(private val myTripsRepository: MyTripsRepository) {

    fun findSegment(bookingReference: String, segmentIndex: Int): TripSegment2? =
        myTripsRepository.getSegment(bookingReference, segmentIndex)?.let { toTripSegment(it) }

    fun findTripSegment(bookingReference: String, segmentIndex: Int): TripSegment2? =
        findSegment(bookingReference, segmentIndex)

    private fun toTripSegment(segment: FlightSegmentEntity): TripSegment2 = TripSegment2(
        airlineCode = segment.airlineCode.orEmpty(),
        flightNumber = segment.flightNumber.orEmpty(),
        // A flight the marketing airline operates itself carries no operating airline.
        operatingAirlineCode = segment.operatingAirlineCode ?: segment.airlineCode.orEmpty(),
        cabinClass = segment.cabinClass.orEmpty(),
        aircraftType = segment.aircraft.orEmpty(),
        origin = segment.origin?.airportCode.orEmpty(),
        destination = segment.destination?.airportCode.orEmpty(),
        departureDate = segment.origin?.scheduledTime.orEmpty()
    )
}
