/*
 * Fills a flight overview row from a prepared view model: header background, origin–destination
 * title, optional cabin class, airline name, flight label and optional logo. Optional parts are
 * hidden with GONE through sentinel checks. Both visibility states are set on each bind, so
 * recycled rows stay consistent.
 */
package com.quavalor.mbseat.seatselection.list.overview

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.mbseat.R
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionOverviewBinding

class MbSeatSelectionOverviewViewHolder(binding: ViewMbSeatSelectionOverviewBinding) : RecyclerView.ViewHolder(binding.root) {

    //region Variables
    private val context: Context = itemView.context
    private val headerText: TextView = binding.mbSeatSelectionOverviewHeader
    private val headerContainer: LinearLayout = binding.mbSeatSelectionOverviewContainer
    private val cabinClassText: TextView = binding.mbSeatSelectionOverviewCabinClass
    private val airlineNameText: AppCompatTextView = binding.mbSeatSelectionOverviewAirlineName
    private val airlineCodeText: AppCompatTextView = binding.mbSeatSelectionOverviewAirlineCode
    private val airlineLogo: AppCompatImageView = binding.mbSeatSelectionOverviewCarrierIcon
    //endregion

    //region Exposed Methods
    fun bindView(viewModel: MbSeatSelectionOverviewViewModel) {
        headerContainer.background = ContextCompat.getDrawable(context, viewModel.cabinColorRes)

        headerText.text = context.getString(R.string.segment_od_info_format, viewModel.origin, viewModel.destination)

        // R.string.cabin_class_default works as the "no cabin class" marker: rows that carry it
        // hide the label instead of showing that string.
        if (viewModel.cabinClassStringRes != R.string.cabin_class_default) {
            cabinClassText.text = context.getString(viewModel.cabinClassStringRes)
            cabinClassText.visibility = View.VISIBLE
        } else {
            cabinClassText.visibility = View.GONE
        }

        airlineNameText.text = viewModel.airlineName

        // Joined with one space; for example, code "AB" and number "123" give "AB 123".
        val flightLabel: String = viewModel.marketingAirlineCode + " " + viewModel.flightNumber
        airlineCodeText.text = flightLabel

        // NO_ICON (-1) comes from CarrierIconMapper; any other value is treated as a drawable id
        // and shown.
        if (viewModel.carrierIcon != CarrierIconMapper.NO_ICON) {
            airlineLogo.setImageResource(viewModel.carrierIcon)
            airlineLogo.visibility = View.VISIBLE
        } else {
            airlineLogo.visibility = View.GONE
        }
    }
    //endregion
}
