/*
 * Turns a search-result Flight into the values an ORB flight card shows: formatted date-time
 * parts, one LegInfo per leg, the airport route with a stops label, fare-family miles, and seat or
 * waitlist flags. The methods share no mutable state, only the injected formatters and factories
 * and two fixed date patterns, so they can be called in any order.
 */
package com.quavalor.orb

import com.quavalor.basesupport.DateFormatter
import com.quavalor.baseui.CarrierIconMapper
import com.quavalor.baseui.FlightNumberFormatter
import com.quavalor.booking.FlightDateFormatter
import com.quavalor.booking.StopsLabelFormatter
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel.LegInfo
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel.StopInfo
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.DateTime
import com.quavalor.flightsearchresults.orb.FareFamily
import com.quavalor.flightsearchresults.orb.Flight
import com.quavalor.flightsearchresults.orb.FlightLeg
import javax.inject.Inject

class OrbFlightListViewModelFactoryHelper @Inject constructor(
        private val departureArrivalDateFormatter: FlightDateFormatter,
        private val flightStopTypeFormatter: StopsLabelFormatter,
        private val carrierIconMapper: CarrierIconMapper,
        private val flightNumberFormatter: FlightNumberFormatter,
        private val orbFlightLegInfoViewModelFactory: OrbFlightLegInfoViewModelFactory,
        private val dateFormatter: DateFormatter,
        private val fareFamilyPromoValidator: FareFamilyPromoValidator) {

    /**
     * Every incoming date-time string is parsed with this pattern. cibDateFormat differs only by
     * the literal T between date and time, and it is the output pattern for isoDate.
     */
    private val orbDateFormat = "yyyy-MM-dd HH:mm:ss"
    private val cibDateFormat = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Counts the hops between consecutive airports in the route list, so [A, B, C] gives 2 and an
     * empty list gives -1.
     */
    private fun numberOfLegs(stops: List<String>) = stops.size - 1

    /**
     * When the short-date, time or ISO conversion returns null, that part becomes an empty string.
     * dayOfWeek is passed through unchanged.
     */
    fun createDateTime(dateTimeString: String): DateTime {
        return DateTime(date = departureArrivalDateFormatter.formatShortDateWithPattern(dateTimeString, orbDateFormat) ?: "",
                dayOfWeek = departureArrivalDateFormatter.formatDayOfWeekWithPattern(dateTimeString, orbDateFormat),
                timeOfDay = departureArrivalDateFormatter.formatTimeWithPattern(dateTimeString, orbDateFormat) ?: "",
                isoDate = dateFormatter.formatDateTime(dateTimeString, orbDateFormat, cibDateFormat) ?: "")
    }

    /**
     * Integer division truncates, so 5,400,000 ms gives 5400 s and 1999 ms gives 1.
     */
    fun getDuration(durationInMilliSeconds: Int): Int = durationInMilliSeconds / 1000

    /**
     * Produces one LegInfo per leg in leg order, and an empty list when the flight has no legs.
     * The flight number is formatted with the marketing carrier code, while the icon comes from
     * the operating carrier.
     */
    fun getLegInfo(flight: Flight, fareFamilyCode: String, cabinClassCode: String): List<LegInfo> {
        val legInfos: MutableList<LegInfo> = ArrayList()

        flight.legs.forEach { flightLeg ->
            val legInfo = LegInfo(flightLeg.legId,
                   flightNumberFormatter.formatFlightNumber(flightLeg.marketingAirlineCode, flightLeg.flightNumber),
                    flightLeg.aircraftName,
                    flightLeg.marketingAirlineCode,
                    flightLeg.operatingAirlineCode,
                    flightLeg.aircraftCode,
                    flightLeg.marketingAirlineName,
                    cabinClassCode,
                    fareFamilyCode,
                    getDuration(flightLeg.flightDuration),
                    carrierIconMapper.getIcon(flightLeg.operatingAirlineCode),
                    orbFlightLegInfoViewModelFactory.getLegs(flightLeg, flightLeg.layoverDuration),
                    flightLeg.flightNumber)
            legInfos.add(legInfo)
        }

        return legInfos
    }

    /**
     * Returns 0 unless a selling class matches the code and its promo status equals
     * isPromoAvailable. The loop never stops early, so with several matches the last one wins.
     * Trip type "O" picks oneWayMiles, and any other value picks returnMiles.
     */
    fun getMilesInfo(tripType: String, fareFamilyCode: String, fareFamily: FareFamily, isPromoAvailable: Boolean = false): Int {
        var miles: Int = 0
        fareFamily.sellingClass.forEach { sellingClass ->
            if (fareFamilyCode == sellingClass.code && isPromoAvailable == fareFamilyPromoValidator.isPromoFareFamily(sellingClass.desc)) {
                miles = if (tripType == "O") sellingClass.oneWayMiles else sellingClass.returnMiles
            }
        }
        return miles
    }

    fun getStopInfo(flight: Flight): StopInfo {
        val stopString: MutableList<String> = ArrayList()
        // Only the first leg's origin is added, and each leg then appends its stops and its
        // destination. For example, legs A→B and B→C with a stop at D give [A, B, D, C] and pass 3
        // to the label formatter.
        flight.legs.getOrNull(0)?.let { stopString.add(it.originAirportCode) }
        flight.legs
                .forEach { leg ->
                    leg.stops.forEach { stop -> stopString.add(stop.airportCode) }
                    stopString.add(leg.destinationAirportCode)
                }

        val flightStopType = flightStopTypeFormatter.formatStopsLabel(numberOfLegs(stopString))
        return StopInfo(flightStopType, stopString)
    }

    /**
     * True when no leg has an entry for this selling class with at least one seat, which includes
     * a flight with no legs.
     */
    fun isNotAvailable(flight: Flight, fareFamilyCode: String): Boolean =
            !flight.legs.any {
                it.cabinClassAvailability.any { it.sellingClass == fareFamilyCode && it.numberOfSeats > 0 }
            }

    /**
     * Returns true at the first leg holding this selling class with status Waitlist in any letter
     * case. With no legs or no match it returns false.
     */
    fun isWaitListAvailable(flight: Flight, fareFamilyCode: String): Boolean {
        if (flight.legs.isNotEmpty()) {
            for (flightLeg: FlightLeg in flight.legs) {
                if (flightLeg.cabinClassAvailability.isNotEmpty()) {
                    if (flightLeg.cabinClassAvailability.any { cabinClassAvailability ->
                                cabinClassAvailability.sellingClass == fareFamilyCode && cabinClassAvailability.status.equals("Waitlist", true)
                            }) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
