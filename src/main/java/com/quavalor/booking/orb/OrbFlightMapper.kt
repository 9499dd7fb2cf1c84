/*
 * Turns raw flight search results into the pieces of a flight card view model: the stop list and
 * its label, date and time strings, miles for a fare family, one segment per flight leg and a
 * sold-out flag. The injected formatters do the text formatting. The mapper itself only collects
 * fields, replaces nulls with empty strings or zero, and divides durations by 1000.
 * getSegmentInfos calls getLegInfos for each leg, which splits that leg at its intermediate stops.
 * No mutable state is shared between calls; the methods read only the two pattern constants and
 * the injected formatters.
 */
package com.quavalor.booking.orb

import com.quavalor.baseui.CarrierIconMapper
import com.quavalor.baseui.DateFormatter
import com.quavalor.baseui.FlightNumberFormatter
import com.quavalor.booking.FlightDateFormatter
import com.quavalor.booking.StopsLabelFormatter
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel.DateTime
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel.MilesInfo
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel.SegmentInfo
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel.StopInfo
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.FlightLegAirport
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.LegInfo
import com.quavalor.flightsearchresults.orb.CabinClassAvailability
import com.quavalor.flightsearchresults.orb.Flight
import com.quavalor.flightsearchresults.orb.FlightLeg
import com.quavalor.msl.flights.search.orb.OrbFareFamily
import java.math.BigDecimal
import javax.inject.Inject

class OrbFlightMapper @Inject constructor(
    private val departureArrivalDateFormatter: FlightDateFormatter,
    private val flightStopTypeFormattter: StopsLabelFormatter,
    private val carrierIconMapper: CarrierIconMapper,
    private val flightNumberFormatter: FlightNumberFormatter,
    private val dateFormatter: DateFormatter
) {

    /**
     * Builds the ordered airport codes of the whole trip: the first leg's origin, then each leg's
     * stops and its destination. Two legs A→B and B→C without stops give [A, B, C], which is two
     * hops. A null flight or null legs leaves only one empty origin code, so the count is 0.
     */
    fun getStopInfo(flight: Flight?): StopInfo {
        val cityCodes = mutableListOf<String>()
        //add origin city code
        val originCityCode = flight?.legs?.get(0)?.originAirportCode ?: ""
        // The origin must go in first, because every code after it then stands for exactly one
        // hop.
        cityCodes.add(originCityCode)

        flight?.legs?.let {
            for (leg in it) {
                leg.stops?.let {
                    // Stops are appended in their listed order. A null stop code becomes an empty
                    // string, so that stop still counts as a hop.
                    it.map {
                        val intermediateCityCode = it.airportCode ?: ""
                        cityCodes.add(intermediateCityCode)
                    }
                }
                val destinationCityCode = leg.destinationAirportCode ?: ""
                cityCodes.add(destinationCityCode)
            }
        }

        // The label is based on the number of hops, not the number of stops. A single leg A→X→B
        // gives three codes and a count of 2.
        val stopsLabel = flightStopTypeFormattter.formatStopsLabel(cityCodes.numberOfLegs())
        return StopInfo(stopsLabel, cityCodes)
    }

    /**
     * Counts the gaps between consecutive codes. A list holding only the origin gives 0.
     */
    private fun MutableList<String>.numberOfLegs() = this.size - 1

    /**
     * Parses the same string three times with ORB_DATE_FORMAT to get the time, the short date and
     * the weekday. The raw string is kept in the result, with null stored as an empty string.
     */
    fun buildDateTime(date: String?): DateTime {
        val time = departureArrivalDateFormatter.formatTimeWithPattern(date, ORB_DATE_FORMAT)
        val longDate = departureArrivalDateFormatter.formatShortDateWithPattern(date, ORB_DATE_FORMAT)
        val dayOfWeek = departureArrivalDateFormatter.formatDayOfWeekWithPattern(date, ORB_DATE_FORMAT)
        return DateTime(time, longDate, dayOfWeek, date ?: "")
    }

    /**
     * Looks for the selling class whose code equals fareFamilyCode. A travelType of 0 takes its
     * oneWayMiles, and any other value takes returnMiles. If several classes match, the last one
     * wins. No match or a null family leaves miles at ZERO, and the label is always returned
     * empty.
     */
    fun getMilesInfo(travelType: Int, fareFamilyCode: String, oneWayFareFamily: OrbFareFamily?): MilesInfo {
        var miles =  BigDecimal.ZERO
        var milesLabel = ""
        oneWayFareFamily?.sellingClass?.forEach {
            if (fareFamilyCode == it.code) {
                miles = BigDecimal(
                    if (travelType == 0) it.oneWayMiles else it.returnMiles
                )
            }
        }
        return MilesInfo(milesLabel, miles)
    }

    /**
     * Integer division by 1000, so the result is truncated: 5400000 becomes 5400 and 1999 becomes
     * 1. Null maps to 0.
     */
    fun Int?.toSeconds(): Int {
        if (this == null) return 0
        return this / 1000
    }

    /**
     * Produces one SegmentInfo per leg, in leg order, and passes the same fare family and cabin
     * codes to each one. A null flight or null legs gives an empty list. The leg's layover is
     * divided by 1000 before getLegInfos attaches it to the leg's sub-hops.
     */
    fun getSegmentInfos(flight: Flight?, fareFamilyCode: String, cabinClassCode: String): List<SegmentInfo> {
        val segmentInfoList: MutableList<SegmentInfo> = mutableListOf()
        flight?.let {
            it.legs?.forEachIndexed { _, flightLeg ->
                segmentInfoList.add(SegmentInfo(
                    formattedFlightNumber = flightNumberFormatter.formatFlightNumber(flightLeg.marketingAirlineCode ?: "", flightLeg.flightNumber ?: ""),
                    airCraftName = flightLeg.aircraftName ?: "",
                    marketingAirlineCode = flightLeg.marketingAirlineCode ?: "",
                    operatingAirlineCode = flightLeg.operatingAirlineCode ?: "",
                    operatingAirlineName = flightLeg.marketingAirlineName ?: "",
                    bookingClassCode = cabinClassCode,
                    fareFamilyCode = fareFamilyCode,
                    totalDuration = flightLeg.flightDuration.toSeconds(),
                    operatingAirlineIcon = carrierIconMapper.getIcon(flightLeg.operatingAirlineCode),
                    legInfos = getLegInfos(flightLeg, flightLeg.layoverDuration.toSeconds())
                ))
            }
        }

        return segmentInfoList
    }

    /**
     * Returns false as soon as any leg has an availability entry whose sellingClass equals
     * fareFamilyCode with at least one seat. Otherwise it returns true, which includes the cases
     * of a null flight and no legs.
     */
    fun isSoldOut(flight: Flight?, fareFamilyCode: String): Boolean {
        flight?.let {
            it.legs?.forEach { segment ->
                segment.cabinClassAvailability.forEach { cabinAvailability: CabinClassAvailability ->
                    if (cabinAvailability.sellingClass == fareFamilyCode && cabinAvailability.numberOfSeats > 0) {
                        // Because forEach is inline, this return leaves isSoldOut itself, not just
                        // the lambda.
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Splits one leg into hops at its intermediate stops. Only 0, 1 and 2 stops are handled. Null
     * stops or three or more stops fall through the when and return an empty list.
     */
    fun getLegInfos(segmentInfo: FlightLeg, layoverDuration: Int) : List<LegInfo>{
        val legInfos : MutableList<LegInfo> = mutableListOf()
        // The leg's departure airport is built once and reused as the origin of the first hop in
        // every branch. countryCode is always empty, and times are reformatted from
        // ORB_DATE_FORMAT to ISO_DATE_TIME_FORMAT, with an empty string when formatting yields
        // null.
        val departAirport = FlightLegAirport(
            airportCode = segmentInfo.originAirportCode ?:"",
            terminal = segmentInfo.departureTerminal,
            name = segmentInfo.originAirportName?:"",
            cityName = segmentInfo.originCityName?:"",
            countryCode = "",
            dateTime = dateFormatter.formatDateTime(segmentInfo.departureDateTime, ORB_DATE_FORMAT, ISO_DATE_TIME_FORMAT)?:""
        )
        // Likewise reused as the destination of the last hop in every branch.
        val arrivalAirport = FlightLegAirport(
            airportCode = segmentInfo.destinationAirportCode ?:"",
            terminal = segmentInfo.arrivalTerminal,
            name = segmentInfo.destinationAirportName ?:"",
            cityName = segmentInfo.destinationCityName ?:"",
            countryCode = "",
            dateTime = dateFormatter.formatDateTime(segmentInfo.arrivalDateTime, ORB_DATE_FORMAT, ISO_DATE_TIME_FORMAT)?:""
        )

        // The size is nullable. A null list matches no branch, so nothing is added.
        when (segmentInfo.stops?.size){
            // A direct leg gives a single hop, which is the only case that carries the caller's
            // layoverDuration.
            0 -> {
                legInfos.add(LegInfo(
                    origin = departAirport,
                    destination = arrivalAirport,
                    layoverDuration = layoverDuration
                ))
            }
            // One stop gives two hops. The stop's arrival time ends the first hop and its
            // departure time starts the second. Stop airports get an empty terminal.
            1 -> {
                // The stop's duration is truncated to Int and then divided by 1000, and it becomes
                // the first hop's layover. The second hop gets 0.
                val stopInfo = segmentInfo.stops?.let { it[0]}
                legInfos.add(LegInfo(
                    origin = departAirport,
                    destination = FlightLegAirport(
                        airportCode = stopInfo?.airportCode ?:"",
                        terminal = "",
                        name = stopInfo?.airportName ?:"",
                        cityName = stopInfo?.cityName ?:"",
                        countryCode = "",
                        dateTime = dateFormatter.formatDateTime(stopInfo?.arrivalDateTime, ORB_DATE_FORMAT, ISO_DATE_TIME_FORMAT)?:""
                    ),
                    layoverDuration = (stopInfo?.stopDuration?.toInt() ?: 0).toSeconds()
                ))
                legInfos.add(LegInfo(
                    origin = FlightLegAirport(
                        airportCode = stopInfo?.airportCode ?:"",
                        terminal = "",
                        name = stopInfo?.airportName ?:"",
                        cityName = stopInfo?.cityName ?:"",
                        countryCode = "",
                        dateTime = dateFormatter.formatDateTime(stopInfo?.departureDateTime, ORB_DATE_FORMAT, ISO_DATE_TIME_FORMAT)?:""
                    ),
                    destination = arrivalAirport,
                    layoverDuration = 0
                ))
            }
            // Two stops give three hops: departure→stop1, stop1→stop2 and stop2→arrival. Only the
            // first hop takes a layover, from stop1's duration; the other two get 0.
            2 -> {
                val stop1 = segmentInfo.stops?.let { it[0]}
                val stop2 = segmentInfo.stops?.let { it[1]}

                legInfos.add(LegInfo(
                    origin = departAirport,
                    destination = FlightLegAirport(
                        airportCode = stop1?.airportCode ?:"",
                        terminal = "",
                        name = stop1?.airportName ?:"",
                        cityName = stop1?.cityName ?:"",
                        countryCode = "",
                        dateTime = dateFormatter.formatDateTime(stop1?.arrivalDateTime, ORB_DATE_FORMAT, ISO_DATE_TIME_FORMAT)?:""
                    ),
                    layoverDuration = (stop1?.stopDuration?.toInt() ?: 0).toSeconds()
                ))
                // The middle hop runs between the two stops, leaving stop1 at its departure time
                // and reaching stop2 at its arrival time.
                legInfos.add(LegInfo(
                    origin = FlightLegAirport(
                        airportCode = stop1?.airportCode ?:"",
                        terminal = "",
                        name = stop1?.airportName ?:"",
                        cityName = stop1?.cityName ?:"",
                        countryCode = "",
                        dateTime = dateFormatter.formatDateTime(stop1?.departureDateTime, ORB_DATE_FORMAT, ISO_DATE_TIME_FORMAT)?:""
                    ),
                    destination = FlightLegAirport(
                        airportCode = stop2?.airportCode ?:"",
                        terminal = "",
                        name = stop2?.airportName ?:"",
                        cityName = stop2?.cityName ?:"",
                        countryCode = "",
                        dateTime = dateFormatter.formatDateTime(stop2?.arrivalDateTime, ORB_DATE_FORMAT, ISO_DATE_TIME_FORMAT)?:""
                    ),
                    layoverDuration = 0
                ))
                legInfos.add(LegInfo(
                    origin = FlightLegAirport(
                        airportCode = stop2?.airportCode ?:"",
                        terminal = "",
                        name = stop2?.airportName ?:"",
                        cityName = stop2?.cityName ?:"",
                        countryCode = "",
                        dateTime = dateFormatter.formatDateTime(stop2?.departureDateTime, ORB_DATE_FORMAT, ISO_DATE_TIME_FORMAT)?:""
                    ),
                    destination = arrivalAirport,
                    layoverDuration = 0
                ))
            }
        }
        return legInfos
    }

    /**
     * Pattern of the incoming date strings, with a space between the date and the time.
     */
    private val ORB_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    /**
     * Output pattern, with a literal T between the date and the time.
     */
    private val ISO_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
}
