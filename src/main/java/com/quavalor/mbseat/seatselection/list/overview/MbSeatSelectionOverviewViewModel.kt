/*
 * Immutable data for one flight overview row, which the holder reads field by field.
 * cabinClassStringRes may be cabin_class_default to hide the cabin label, and carrierIcon may be
 * CarrierIconMapper.NO_ICON to hide the logo. Its view type is 0.
 */
package com.quavalor.mbseat.seatselection.list.overview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel

data class MbSeatSelectionOverviewViewModel(val origin: String,
                                            val destination: String,
                                            @DrawableRes val cabinColorRes: Int,
                                            @StringRes val cabinClassStringRes: Int,
                                            val airlineName: String,
                                            val marketingAirlineCode: String,
                                            val flightNumber: String,
                                            val carrierIcon: Int) : MbSeatSelectionListViewModel() {

    override fun viewType(): Int {
        return 0
    }
}
