/*
 * Builds flight-card models for one leg of the cached search, keeping only flights that offer the
 * chosen fare family. It reads the search result from OrbBookingSession, which must already hold
 * one. For each flight, the mapper turns stops, duration, times, segments, miles and sold-out
 * state into card fields.
 */
package com.quavalor.booking.orb

import android.content.Context
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.showflights.DateTimeMapper
import com.quavalor.flightsearchresults.orb.Flight
import javax.inject.Inject

class OrbFlightListViewModelFactory @Inject constructor(
        private val orbBookingSessionProvider: OrbBookingSession,
        private val orbFlightListViewModelFactoryHelper: OrbFlightMapper,
        private val dateTimeViewModelFactory: DateTimeMapper,
        private val context: Context) {

    fun createFlightViewModels(fareFamilyCode: String, selectedLegPosition: Int): List<OrbFlightViewModel> {
        val flightViewModels = ArrayList<OrbFlightViewModel>()
        val orbFlightSearchResult = orbBookingSessionProvider.flightSearchResult
        // A missing fare family passes an empty cabin class to the segment mapping.
        val cabinClass = orbFlightSearchResult.fareFamily?.cabinClass ?: ""

        // A null segment list or null flights list gives an empty result, but an index beyond the
        // segment list throws.
        orbFlightSearchResult.tripSegments?.get(selectedLegPosition)?.flights?.forEach {

            // The model is built for each flight before the filter below, so mapper calls also run
            // for flights that are dropped. Its cabinClass field receives the fare family code.
            val flightViewModel = OrbFlightViewModel(
                    it.flightId,
                    null,
                    stopInfo = orbFlightListViewModelFactoryHelper.getStopInfo(it),
                    durationSeconds = orbFlightListViewModelFactoryHelper.toSeconds(it.tripDuration),
                    departure = orbFlightListViewModelFactoryHelper.buildDateTime(it.departureDateTime),
                    arrival = orbFlightListViewModelFactoryHelper.buildDateTime(it.arrivalDateTime),
                    itineraries = orbFlightListViewModelFactoryHelper.getSegmentInfos(it, fareFamilyCode, cabinClass),
                    miles = orbFlightListViewModelFactoryHelper.getMilesInfo(selectedLegPosition, fareFamilyCode,
                            orbBookingSessionProvider.flightSearchResult.fareFamily),
                    cabinClass = fareFamilyCode, mixedCabinsLegInfo = null, isSoldOut = orbFlightListViewModelFactoryHelper.isSoldOut(it, fareFamilyCode))

            // For example, with three flights where only the second has a leg offering the code,
            // one model is returned.
            if (hasMatchingSellingClass(it, fareFamilyCode)) flightViewModels.add(flightViewModel)
        }

        return flightViewModels
    }

    /**
     * Returns true when any cabin availability on any leg has a selling class equal to the code; a
     * flight with null legs never matches.
     */
    fun hasMatchingSellingClass(flight: Flight, selectedFareFamilyCode: String): Boolean {
        var hasSelectedSellingClass = false
        flight.legs?.forEach { leg ->
            leg.cabinClassAvailability.forEach {
                if (it.sellingClass == selectedFareFamilyCode)
                    hasSelectedSellingClass = true
            }
        }
        return hasSelectedSellingClass
    }

}
