/*
 * Holds one pager page's ordered list items; toString reports them under the name
 * MyTripsTripDetailsPagerItemViewModelV2.
 */
package com.quavalor.mytrips.details.v2

import com.quavalor.mytrips.details.v2.list.TripDetailsListItem

data class TripDetailsPagerItemViewModel(
        val viewModels: List<TripDetailsListItem>
) {
    override fun toString(): String = "MyTripsTripDetailsPagerItemViewModelV2(viewModels=$viewModels)"
}
