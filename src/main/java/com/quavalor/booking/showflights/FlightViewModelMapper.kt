/*
 * Turns a trip segment's available flights into flight card view models, with stop, date-time and
 * per-segment details built by three injected mappers. buildFlightList filters the flights by id.
 * For each remaining flight it flattens the segments into one leg list for the stop info, and
 * looks up the chosen fare family's cabin class for the segment info.
 */
package com.quavalor.booking.showflights

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.flightsearchresults.TripSegment
import java.math.BigDecimal
import javax.inject.Inject

class FlightViewModelMapper @Inject constructor(
    private val stopInfoViewModelFactory: StopInfoMapper,
    private val dateTimeViewModelFactory: DateTimeMapper,
    private val flightPlaneInfoViewModelFactory: SegmentInfoMapper
) {
    fun buildFlightList(
        tripSegment: TripSegment,
        fareFamilyCode: String,
        allowedFlightIds: List<Int>
    ): List<FlightViewModelV2> {
        return mutableListOf<FlightViewModelV2>().apply {
            tripSegment.getAvailableFlights()
                .filter { allowedFlightIds.contains(it.getFlightId()).not() }
                .forEach {
                    // Legs are gathered in segment order; a flight with two segments of one and
                    // two legs gives three legs.
                    val legsInTrip = mutableListOf<TripSegment.FlightLeg>()
                    it.getFlightSegments().forEach { flightSegment ->
                        legsInTrip.addAll(flightSegment.getFlightLegs())
                    }
                    // The lookup depends only on the trip segment and fare family code, so every
                    // flight gets the same cabin class.
                    val cabinClass = findCabinClassCode(tripSegment.getFareFamilies(), fareFamilyCode)
                    add(
                        FlightViewModelV2(
                            it.getFlightId(),
                            null,
                            stopInfoViewModelFactory.createStopInfo(legsInTrip),
                            it.getFlightDuration(),
                            dateTimeViewModelFactory.createDateTime(it.getDepartureDateTime()),
                            dateTimeViewModelFactory.createDateTime(it.getArrivalDateTime()),
                            flightPlaneInfoViewModelFactory.toSegmentInfosWithCabinClass(
                                it.getFlightSegments(), cabinClass
                            ),
                            FlightViewModelV2.PriceInfo("", "SGD", BigDecimal.ZERO, 2),
                            false,
                            "",
                            null,
                            null,
                            false,
                            -1,
                            true,
                            null
                        )
                    )
                }
        }
    }

    private fun findCabinClassCode(
        fareFamilies: List<TripSegment.FareFamily>,
        selectedFareFamilyCode: String
    ): String {
        // When several fare families share the code, the last one wins; with no match the result
        // stays empty.
        var cabinClassCode = ""
        fareFamilies.forEach {
            if (it.fareFamilyCode == selectedFareFamilyCode) {
                cabinClassCode = it.cabinClassCode
            }
        }

        return cabinClassCode
    }
}
