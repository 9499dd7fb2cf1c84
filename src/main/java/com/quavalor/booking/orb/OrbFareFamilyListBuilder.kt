/*
 * Builds fare-family card models from the selling classes of the cached search result, then makes
 * sure one card is selected.
 */
package com.quavalor.booking.orb

import com.quavalor.orb.OrbFareFamilyViewModel
import java.math.BigDecimal
import javax.inject.Inject

class OrbFareFamilyListBuilder @Inject constructor(
        private val fareFamilyViewModelsFactory: OrbFareFamilyItemMapper,
        private val orbBookingSessionProvider: OrbBookingSession) {

    fun createFareFamilyViewModels(fareFamilyCode: String?, previousAdultPrice: BigDecimal): List<OrbFareFamilyViewModel> {
        // A missing fare family or selling class list gives an empty list, which ensureSelection
        // returns unchanged.
        val ossList = orbBookingSessionProvider.flightSearchResult.fareFamily?.sellingClass
        // fareFamilyCode, a fixed index of 0 and previousAdultPrice are passed unchanged to the
        // mapper for every selling class.
        val fareFamilyViewModels = ossList
                ?.map { fareFamilyViewModelsFactory.toFareFamilyItem(fareFamilyCode, 0, it, previousAdultPrice) }
                ?.toList() ?: listOf()

        return ensureSelection(fareFamilyViewModels)
    }

    // Selects the first fare family when none of them is selected yet.
    private fun ensureSelection(fareFamilies: List<OrbFareFamilyViewModel>): List<OrbFareFamilyViewModel> {
        val isSelectedAlready = fareFamilies.any { it.isSelected }
        if (!isSelectedAlready && fareFamilies.isNotEmpty()) {
            // Changes the item in place through its var. For example, with three items and none
            // selected, item 0 becomes selected.
            fareFamilies[0].isSelected = true
        }
        return fareFamilies
    }

}
