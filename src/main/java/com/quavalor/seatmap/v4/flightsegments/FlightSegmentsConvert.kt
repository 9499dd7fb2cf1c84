/*
 * Maps a flight segments response into FlightSegmentsData by copying the booking reference and
 * converting each segment field by field, with no filtering or reordering.
 */
package com.quavalor.seatmap.v4.flightsegments

import com.quavalor.msl.seatmap.flightsegment.FlightSegmentsResponse

import javax.inject.Inject

class FlightSegmentsConvert @Inject constructor() {

    /**
     * Because this is internal, only code in the same module can call it. The result has one
     * segment per response segment, in the same order.
     */
    internal fun convertToFlightSegmentsData(
            flightSegmentsResponse: FlightSegmentsResponse
    ): FlightSegmentsData {

        return FlightSegmentsData(
                bookingReference = flightSegmentsResponse.bookingReference,
                flightSegments = convert(flightSegmentsResponse.flightSegments)
        )
    }

    private fun convert(flightSegments: List<FlightSegmentsResponse.FlightSegment>)
            : List<FlightSegmentsData.FlightSegment> {

        // Every field is copied unchanged. Because map builds a new list, an empty response list
        // gives an empty segment list.
        return flightSegments.map { flightSegment ->
            FlightSegmentsData.FlightSegment(
                    flightNumber = flightSegment.flightNumber,
                    aircraftName = flightSegment.aircraftName,
                    departureDateTime = flightSegment.departureDateTime,
                    originAirportCode = flightSegment.originAirportCode,
                    destinationAirportCode = flightSegment.destinationAirportCode,
                    operatingAirlineCode = flightSegment.operatingAirlineCode,
                    operatingAirlineName = flightSegment.operatingAirlineName,
                    marketingAirlineCode = flightSegment.marketingAirlineCode,
                    cabinClassCode = flightSegment.cabinClassCode,
                    sellingClass = flightSegment.sellingClass,
                    pointOfSales = flightSegment.pointOfSales
            )
        }
    }
}
