/*
 * Turns a route search result into the rows of a select-flight list. It adds one header row from
 * the city names, direction and date, then one FlightItem per flight, then one footer row. Each
 * flight's row uses its originalSegments when present, or else its segments. The flight number and
 * start time come from the first segment and the end time from the last.
 */
package com.quavalor.flightstatus.selectflight

import com.quavalor.baseui.DateTimeFormatter
import com.quavalor.baseui.FlightNumberFormatter
import com.quavalor.flightstatus.selectflight.list.FlightItem
import com.quavalor.flightstatus.selectflight.list.FlightStatusByRouteSelectFlightFooterModel
import com.quavalor.flightstatus.selectflight.list.FlightStatusByRouteSelectFlightHeaderModel
import com.quavalor.flightstatus.selectflight.list.SelectFlightListItem
import com.quavalor.msl.flightstatus.Flight
import com.quavalor.msl.flightstatus.Segment

import javax.inject.Inject

class SelectFlightItemMapper @Inject constructor(private val flightNumberFormatter: FlightNumberFormatter,
                                                 private val dateTimeFormatter: DateTimeFormatter) {

    /**
     * The order is fixed: header first, flights in the given order, footer last. With an empty
     * flights list, the result still holds the header and footer.
     */
    fun buildListItems(originCityName: String, destinationCityName: String, direction: String,
                       travelDate: String, flights: List<Flight>): List<SelectFlightListItem> {
        val selectFlightListItems = mutableListOf<SelectFlightListItem>()

        selectFlightListItems.add(FlightStatusByRouteSelectFlightHeaderModel(originCityName, destinationCityName, direction, travelDate))

        selectFlightListItems.addAll(createFlightItems(flights))

        selectFlightListItems.add(FlightStatusByRouteSelectFlightFooterModel())

        return selectFlightListItems
    }


    private fun createFlightItems(flights: List<Flight>): List<SelectFlightListItem> {
        val flightItems = mutableListOf<SelectFlightListItem>()

        flights.forEach { flight ->
            val segments: List<Segment> = flight.originalSegments ?: flight.segments
            // This assumes at least one segment, since an empty list throws
            // IndexOutOfBoundsException here.
            val firstSegment: Segment = segments[0]
            val lastSegment: Segment = segments[segments.size - 1]

            val flightNumber = flightNumberFormatter.formatFlightNumber(firstSegment.airlineCode,
                    firstSegment.flightNumber)

            // The !! throws if the formatter returns null for a scheduled time.
            val flightStartTime: String = dateTimeFormatter.getSegmentTimeOnly(firstSegment.origin.scheduledTime)!!
            val flightEndTime: String = dateTimeFormatter.getSegmentTimeOnly(lastSegment.destination.scheduledTime)!!
            val originDateOffset = firstSegment.origin.dateOffset
            val destinationDateOffset = lastSegment.destination.dateOffset
            val airportCodes: List<String> = getAirportCodes(segments)

            flightItems.add(FlightItem(flight, flightNumber, flightStartTime, flightEndTime, airportCodes,
                    originDateOffset, destinationDateOffset))
        }

        return flightItems
    }

    /**
     * Lists the first origin and then every segment's destination, so n segments give n+1 codes.
     * For example, legs A to B and B to C give [A, B, C].
     */
    private fun getAirportCodes(segments: List<Segment>): MutableList<String> {
        val airportCodes = mutableListOf<String>()

        airportCodes.add(segments[0].origin.airportCode)
        segments.forEach {
            airportCodes.add(it.destination.airportCode)
        }
        return airportCodes
    }

}
