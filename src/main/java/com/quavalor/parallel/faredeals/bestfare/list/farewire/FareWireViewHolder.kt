/*
 * Binds one fare row of the best-fare list. It casts the generic list item to FareWireViewModel,
 * writes that item's trip length, display dates, currency-prefixed price and airport codes into
 * the item layout, and sends taps on the row or its select button to the injected callback with
 * the bound item. The holder keeps only the binding and callback, so each recycled row is fully
 * refilled by bindView.
 */
package com.quavalor.parallel.faredeals.bestfare.list.farewire

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.parallel.faredeals.R
import com.quavalor.parallel.faredeals.bestfare.list.BestFareListViewModel
import com.quavalor.parallel.faredeals.databinding.ViewBestFareListItemBinding

class FareWireViewHolder(
  private val binding: ViewBestFareListItemBinding,
  private val onBestFareItemClickCallback: OnBestFareItemClickCallback
) : RecyclerView.ViewHolder(binding.root) {

  interface OnBestFareItemClickCallback {
    fun onBestFareItemClicked(fareWireViewModel: FareWireViewModel)
    fun onBestFareSelectButtonClicked(fareWireViewModel: FareWireViewModel)
  }

  fun bindView(bestFareListViewModel: BestFareListViewModel) {
    val context = itemView.context

    // Any other subtype throws ClassCastException, so only view type 2 items may be bound here.
    val viewModel = bestFareListViewModel as FareWireViewModel
    binding.bestFareListItemRoundTrip.text = context.getString(
      R.string.best_fares_round_trip,
      viewModel.duration
    )

    binding.bestFareListItemDepartureDate.text = viewModel.displayDepartureDate
    binding.bestFareListItemReturnDate.text = viewModel.displayReturnDate
    binding.bestFareListItemPrice.text =
      context.getString(
        R.string.fare_deals_price_format,
        viewModel.currencyCode,
        viewModel.formattedPrice
      )

    binding.bestFareListItemTripStart.text = viewModel.originAirportCode
    binding.bestFareListItemTripEnd.text = viewModel.destinationAirportCode

    // Listeners are replaced on every bind, so a recycled row always reports the item it currently
    // shows.
    binding.bestFareListItemSelectButton.setOnClickListener {
      onBestFareItemClickCallback.onBestFareSelectButtonClicked(viewModel)
    }

    binding.root.setOnClickListener {
      onBestFareItemClickCallback.onBestFareItemClicked(viewModel)
    }
  }
}
