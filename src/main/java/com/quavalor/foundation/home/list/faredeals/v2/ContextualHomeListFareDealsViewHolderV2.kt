/*
 * Binds the fare-deals home row. It shows the view model's header text and loads its item view
 * models into the supplied list adapter, which is shown as a horizontal list. Taps on the header
 * container go to the see-all callback, with the origin airport code and city name.
 */
package com.quavalor.foundation.home.list.faredeals.v2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.baseui.DoubleClickHelper
import com.quavalor.databinding.ViewHomeFareDealsV2Binding
import com.quavalor.foundation.home.ContextualHomeAdapter
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListAdapterV2

class ContextualHomeListFareDealsViewHolderV2(
    val binding: ViewHomeFareDealsV2Binding
) : RecyclerView.ViewHolder(binding.root) {

    internal fun bindView(
        viewModel: ContextualHomeListFareDealsViewModelV2,
        adapterV2: FareDealsListAdapterV2,
        onFareDealsSeeAllClickedCallback: ContextualHomeAdapter.OnFareDealsSeeAllClickedCallback
    ) = with(binding) {
        homeFareDealsHeader.text = viewModel.recommend

        adapterV2.setViewModels(viewModel.itemViewModels)

        homeFareDealsList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        homeFareDealsList.adapter = adapterV2

        homeFareDealsHeaderContainer.setOnClickListener {
            // When DoubleClickHelper.isDoubleClicked(500) returns true, the tap is ignored and the
            // see-all callback is not called.
            if (DoubleClickHelper.isDoubleClicked(500)) {
                return@setOnClickListener
            }
            onFareDealsSeeAllClickedCallback.OnFareDealsSeeAllClicked(viewModel.originAirportCode, viewModel.originCityName)
        }
    }
}
