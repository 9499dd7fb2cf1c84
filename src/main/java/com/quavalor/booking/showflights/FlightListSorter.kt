/*
 * Orders flight card view models for a sort key given as a string, and each path returns a new
 * list. "DEFAULT" splits flights into three operating-airline groups and sorts each group by
 * departure. The other keys each use a comparator chain in which later criteria only break ties
 * left by earlier ones. Both date criteria compare the value that DateFormatter returns for the
 * ISO date under ISO_DATE.
 */
package com.quavalor.booking.showflights

import com.quavalor.baseui.DateFormatter
import com.quavalor.booking.AirlineCarrierChecker
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import javax.inject.Inject

class FlightListSorter @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val oalHelper: AirlineCarrierChecker
) {

    companion object {
        private const val ISO_DATE = "yyyy-MM-dd'T'HH:mm:ss"
        private const val FILTER_SORT_KEY_PRICE = "PRICE"
        private const val FILTER_SORT_KEY_DEPARTURE_TIME = "DEPARTURE_TIME"
        private const val FILTER_SORT_KEY_ARRIVAL_TIME = "ARRIVAL_TIME"
        private const val FILTER_SORT_KEY_TOTAL_DURATION = "TOTAL_DURATION"
        /**
         * These group keys are compared as strings in the sorted map. "A" < "B" < "C" puts flights
         * operated only by SQ/MI first, mixed-carrier flights second and other-airline flights
         * last.
         */
        private const val SQ_MI_FLIGHTS = "A"
        private const val MIXED_AIRLINE_FLIGHTS = "B"
        private const val OTHER_AIRLINE_FLIGHTS = "C"
        private const val FILTER_RECOMMENDED = "DEFAULT"
    }

    fun sortByFilter(
        flightViewModels: List<FlightViewModelV2>,
        filter: String
    ): List<FlightViewModelV2> {
        // Any key not listed here throws, so a new sort option needs its own branch.
        return when (filter) {
            FILTER_RECOMMENDED -> groupByAirlineCategory(flightViewModels)
            FILTER_SORT_KEY_PRICE -> sortByPrice(flightViewModels)
            FILTER_SORT_KEY_ARRIVAL_TIME -> sortByArrivalTime(flightViewModels)
            FILTER_SORT_KEY_DEPARTURE_TIME -> sortByDepartureTime(flightViewModels)
            FILTER_SORT_KEY_TOTAL_DURATION -> sortByDuration(flightViewModels)
            else -> throw RuntimeException("No comparator for selected filter")
        }
    }

    /**
     * Groups flights into SQ/MI, mixed and other airline flights,
     * sorts each group by Departure Time
     * and returns the groups in key order as one list
     */
    private fun groupByAirlineCategory(
        flightViewModels: List<FlightViewModelV2>
    ): List<FlightViewModelV2> {
        val flights = mutableListOf<FlightViewModelV2>()
        // groupBy keeps each flight's input order inside its group, and toSortedMap then orders
        // the groups by key.
        flightViewModels.groupBy { flightViewModel ->
            with(flightViewModel.segmentInfos) {
                when {
                    // none is also true for an empty segment list, so a flight without segments
                    // lands in the SQ/MI group.
                    none { oalHelper.isNotSqOrMi(it.operatingAirlineCode) } -> SQ_MI_FLIGHTS
                    any { oalHelper.isNotSqOrMi(it.operatingAirlineCode) } &&
                        any { !oalHelper.isNotSqOrMi(it.operatingAirlineCode) } -> MIXED_AIRLINE_FLIGHTS
                    all { oalHelper.isNotSqOrMi(it.operatingAirlineCode) } -> OTHER_AIRLINE_FLIGHTS
                    else -> throw IllegalArgumentException("Operating Airline Code should be present")
                }
            }
        }.toSortedMap().forEach {
            // Groups are appended whole, so every flight in group A comes before any flight in
            // group B, whatever their departure times.
            flights.addAll(sortByDepartureTime(it.value))
        }
        return flights
    }

    /**
     * Ties are broken by departure, then duration, then price, then arrival. Two flights leaving
     * at the same time are ordered shorter first.
     */
    private fun sortByDepartureTime(flightViewModels: List<FlightViewModelV2>): List<FlightViewModelV2> {
        return flightViewModels.sortedWith(
            compareBy(
                { dateFormatter.formatDateTime(it.departureDateTime.isoDate, ISO_DATE) },
                { it.duration },
                { it.priceInfo.price },
                { dateFormatter.formatDateTime(it.arrivalDateTime.isoDate, ISO_DATE) }
            )
        )
    }

    /**
     * Duration comes first, then departure, price and arrival break ties.
     */
    private fun sortByDuration(flightViewModels: List<FlightViewModelV2>): List<FlightViewModelV2> {
        return flightViewModels.sortedWith(
            compareBy(
                { it.duration },
                { dateFormatter.formatDateTime(it.departureDateTime.isoDate, ISO_DATE) },
                { it.priceInfo.price },
                { dateFormatter.formatDateTime(it.arrivalDateTime.isoDate, ISO_DATE) }
            )
        )
    }

    /**
     * false sorts before true, so unavailable flights come after all available ones whatever their
     * price. An unavailable flight at 100 follows an available one at 900.
     */
    private fun sortByPrice(flightViewModels: List<FlightViewModelV2>): List<FlightViewModelV2> {
        return flightViewModels.sortedWith(
            compareBy(
                { it.isNotAvailableFlight },
                { it.priceInfo.price },
                { dateFormatter.formatDateTime(it.departureDateTime.isoDate, ISO_DATE) },
                { it.duration },
                { dateFormatter.formatDateTime(it.arrivalDateTime.isoDate, ISO_DATE) }
            )
        )
    }

    /**
     * Arrival comes first, with departure as the first tiebreak, then duration and price.
     */
    private fun sortByArrivalTime(flightViewModels: List<FlightViewModelV2>): List<FlightViewModelV2> {
        return flightViewModels.sortedWith(
            compareBy(
                { dateFormatter.formatDateTime(it.arrivalDateTime.isoDate, ISO_DATE) },
                { dateFormatter.formatDateTime(it.departureDateTime.isoDate, ISO_DATE) },
                { it.duration },
                { it.priceInfo.price }
            )
        )
    }
}
