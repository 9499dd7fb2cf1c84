/*
 * Orders fare-family cards by ascending minimum fare into a new list. The sort is stable, so cards
 * with equal fares keep their input order.
 */
package com.quavalor.booking.showflights

import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2
import javax.inject.Inject

class FareFamilyCardSorter @Inject constructor() {

    fun sortByMinimumFare(fareFamilyViewModels: List<FareFamilyViewModelV2>): List<FareFamilyViewModelV2> {
        return fareFamilyViewModels.sortedWith(
            compareBy { it.minimumFareAmount }
        )
    }
}
