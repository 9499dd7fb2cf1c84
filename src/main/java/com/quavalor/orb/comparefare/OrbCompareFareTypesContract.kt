/*
 * Defines the view and presenter pair for the compare-fare screen. The view only renders lists and
 * scrolls, and the activity calls the presenter in the order setView, setFareConditions,
 * onViewCreated, then onFareFamilyClicked for each tap.
 */
package com.quavalor.orb.comparefare

import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.msl.orb.awardconditions.AwardConditionsResponse
import com.quavalor.orb.OrbFareFamilyViewModel
import com.quavalor.orb.comparefare.list.OrbFareConditionsViewModel

class OrbCompareFareTypesContract {

    interface View {
        fun showFareFamilies(fareFamilies: List<OrbFareFamilyViewModel>?)

        fun showFareConditions(fareConditionsViewModels: List<OrbFareConditionsViewModel>?)

        fun scrollToAdapterPosition(adapterPosition: Int)
    }

    interface Presenter {
        fun setView(view: View)

        /**
         * A null or empty fareFamilyCode skips matching, so the first selling class stays
         * selected.
         */
        fun onViewCreated(fareFamilyCode: String?, tripIndex: Int, carrierType: OrbFlightSearchCarrierType)

        fun setFareConditions(fareConditions: AwardConditionsResponse)

        fun onFareFamilyClicked(fareFamilyCode: String?, fareFamilyName: String, carrierType: OrbFlightSearchCarrierType)
    }
}
