/*
 * Binds one recent search entry into a list row, showing its origin and destination airport codes
 * and travel date. A tap on the row container is reported to the click callback with the entry's
 * recent search id.
 */
package com.quavalor.foundation.home.list.recentsearch.list

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.baseui.DoubleClickHelper
import com.quavalor.databinding.ViewHomeRecentSearchItemV2Binding

class RecentSearchListItemViewHolderV2(val binding: ViewHomeRecentSearchItemV2Binding,
                                       private val onRecentSearchItemClickCallBack: RecentSearchListAdapter.OnRecentSearchItemClickCallBack
) : RecyclerView.ViewHolder(binding.root) {

  fun bindView(viewModel: RecentSearchListItemViewModel) {
    binding.homeRecentSearchOriginAirportCode.text = viewModel.originAirportCode
    binding.homeRecentSearchDestinationAirportCode.text = viewModel.destinationAirportCode
    binding.homeRecentSearchDate.text = viewModel.travelDate
    binding.homeRecentSearchItemContainer.setOnClickListener {
      // When DoubleClickHelper.isDoubleClicked(500) returns true the tap is dropped, so the
      // callback is not invoked for it.
      if (DoubleClickHelper.isDoubleClicked(500)) {
        return@setOnClickListener
      }
      onRecentSearchItemClickCallBack.onRecentSearchItemClicked(viewModel.recentSearchId)
    }
  }
}
