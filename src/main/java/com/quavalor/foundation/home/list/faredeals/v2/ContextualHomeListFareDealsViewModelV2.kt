/*
 * Carries the data that ContextualHomeListFareDealsViewHolderV2 binds: origin airport code, city
 * name, header text and the deal item view models. getViewType reports 7 for this row.
 */
package com.quavalor.foundation.home.list.faredeals.v2

import com.quavalor.foundation.home.list.ContextualHomeListViewModel
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListViewModel

class ContextualHomeListFareDealsViewModelV2(
    val originAirportCode: String,
    val originCityName: String,
    val recommend: String,
    val itemViewModels: List<FareDealsListViewModel>
) : ContextualHomeListViewModel() {
    override fun getViewType() = 7
}
