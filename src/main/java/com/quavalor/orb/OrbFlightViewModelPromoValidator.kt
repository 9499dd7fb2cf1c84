/*
 * Answers two promo questions about a list of flight view models: whether any chosen fare family
 * is a promo one, and whether any leg or stop entry reports a promo as available.
 */
package com.quavalor.orb

import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import javax.inject.Inject

class OrbFlightViewModelPromoValidator @Inject constructor(private val validator: FareFamilyPromoValidator) {

    fun isPromoFareFamilySelected(orbFlightViewModels: List<OrbFlightViewModel>): Boolean {
        for (orbFlightViewModel in orbFlightViewModels) {
            // The !! throws if a view model has no fare family. An empty list returns false.
            if (validator.isPromoFareFamily(orbFlightViewModel.fareFamily!!.fareFamilyName)) {
                return true
            }
        }

        return false
    }

    fun isPromoRequired(orbFlightViewModels: List<OrbFlightViewModel>): Boolean {

        val legInfos: MutableList<OrbFlightViewModel.LegInfo> = mutableListOf()
        orbFlightViewModels.forEach { legInfos.addAll(it.legInfos) }

        // Flattens the view models into leg infos and then into leg-or-stop entries. If the result
        // is empty at any level, the method returns false.
        val flightLegOrStopInfoViews: MutableList<OrbFlightViewModel.FlightLegOrStopInfo> = mutableListOf()
        legInfos.forEach { flightLegOrStopInfoViews.addAll(it.flightLegOrStopInfos) }

        if (flightLegOrStopInfoViews.isEmpty()) {
            return false
        }

        for (flightLegOrStopInfoView in flightLegOrStopInfoViews) {
            if (flightLegOrStopInfoView.promoAvailable) {
                return true
            }
        }

        return false
    }
}
