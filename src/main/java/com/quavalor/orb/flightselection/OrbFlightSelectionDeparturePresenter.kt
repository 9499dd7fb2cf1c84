/*
 * Turns a flight search into analytics parameters and logs one of three named events, chosen by
 * the tab the user picked. The parameters come from the first search segment's airports, the
 * passenger counts as strings, the cabin class and the member tier from the cached profile.
 */
package com.quavalor.orb.flightselection

import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.krisflyer.profile.KrisFlyerProfile
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository
import javax.inject.Inject

class OrbFlightSelectionDeparturePresenter @Inject constructor(private val krisFlyerProvider: KrisFlyerProfileRepository,
                                                               private val firebaseLogProvider: FirebaseLogProvider) :
        OrbFlightSelectionDepartureContract.Presenter {

    private fun getFirebaseParams(
        flightSearchParams: FlightSearchParams
    ): HashMap<String, Any> {
        val travelStringList: HashMap<String, Any> = hashMapOf()
        // get(0) throws if the search has no segments, so every logged search needs at least one.
        travelStringList["origin"] = flightSearchParams.flightSearchSegments.get(0).originAirportCode
        travelStringList["destination"] = flightSearchParams.flightSearchSegments.get(0).destinationAirportCode
        travelStringList["pax_no_total"] = flightSearchParams.passengerCount.totalCount.toString()
        travelStringList["pax_no_adult"] = flightSearchParams.passengerCount.adultCount.toString()
        travelStringList["pax_no_child"] = flightSearchParams.passengerCount.childCount.toString()
        travelStringList["cabin_class"] = flightSearchParams.cabinClass
        travelStringList["kf_tier"] = getKfTier()
        return travelStringList
    }

    /**
     * Returns an empty string when no profile is cached or the cached profile is null, so the
     * kf_tier key is always present.
     */
    private fun getKfTier(): String {
        if (krisFlyerProvider.hasCachedProfile()) {
            val profile: KrisFlyerProfile? = krisFlyerProvider.cachedProfile
            if (profile != null) {
                return profile.kfTier
            }
        }
        return ""
    }

    override fun logFirebaseEvent(tabPosition: Int, flightSearchParams: FlightSearchParams) {
        val params = getFirebaseParams(flightSearchParams)
        // Positions 0, 1 and 2 follow the pager's tab order; any other position logs nothing.
        when (tabPosition) {
            0 -> firebaseLogProvider.logEvent(
                "orb_search_sq",
                params
            )
            1 -> firebaseLogProvider.logEvent(
                "orb_search_star",
                params
            )
            2 -> firebaseLogProvider.logEvent(
                "orb_search_otherpartner",
                params
            )
        }
    }
}
