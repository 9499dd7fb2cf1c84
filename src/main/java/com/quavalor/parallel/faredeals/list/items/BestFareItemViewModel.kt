package com.quavalor.parallel.faredeals.list.items

import androidx.annotation.StringRes
import com.quavalor.faredeals.FareDeals
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel

/**
 *  View model class for Single best fare item in Best fares grid layout.
 */
class BestFareItemViewModel(
        val cityName: String?,
        @StringRes
        val cabinClass: Int,
        val cabinClassCode: String?,
        val currencyCode: String?,
        val imageUrl: String?,
        val fareDeals: List<FareDeals>?,
        val price: String,
        val airportCode: String,
        val fare: Int? = null) : FareDealsListViewModel() {

    /**
     * Type 5 identifies this item in the fare deals list and must differ from other item types,
     * such as the disclaimer's 4.
     */
    override fun getType(): Int = 5
}
