/*
 * Binds one best-fare grid cell from a BestFareItemViewModel, setting destination, cabin class,
 * formatted price and a Glide-loaded city image, and reports taps through the callback given at
 * construction.
 */
package com.quavalor.parallel.faredeals.list.items

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavalor.parallel.faredeals.R
import com.quavalor.parallel.faredeals.databinding.ViewBestFareItemBinding

/**
 *  View holder class for Single best fare item in Best fares grid layout.
 */
class BestFareItemViewHolder(private val binding: ViewBestFareItemBinding,
                             private val onGridItemClickedCallback: OnBestFareGridItemClickedCallback) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last bound model, so a click on a recycled holder reports the item it currently
     * shows.
     */
    private var selectedFareDealGroup: BestFareItemViewModel? = null

    /** Provide a reference to [this] View representation of the data item */
    fun bindView(viewModel: BestFareItemViewModel) {
        selectedFareDealGroup = viewModel

        with(binding) {
            bestFaresItemDestination.text = viewModel.cityName
            // cabinClass is a string resource id, so setText looks up its text instead of showing
            // the number.
            bestFaresItemCabinClass.setText(viewModel.cabinClass)
            bestFaresItemPrice.text = root.context.getString(R.string.fare_deals_price_format, viewModel.currencyCode, viewModel.price)
            root.setOnClickListener { onGridItemClickedCallback.onBestFareGridItemClick(selectedFareDealGroup) }

            Glide.with(itemView.context)
                    .load(viewModel.imageUrl)
                    .into(bestFaresCityImage)
        }
    }

    interface OnBestFareGridItemClickedCallback {

        fun onBestFareGridItemClick(viewModel: BestFareItemViewModel?)

    }
}
