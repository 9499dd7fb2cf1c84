/*
 * Shows the more-details rows in a RecyclerView, with each row's integer type choosing both the
 * layout to inflate and how its data is bound. setItems replaces the whole list; getItemViewType
 * reads the type from it, onCreateViewHolder turns that type into a holder, and onBindViewHolder
 * casts the holder and the row by the same type. The numbers in both when blocks must agree with
 * the values the row classes return, or a cast fails at bind time.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.R
import com.quavalor.booking.payment.paywithmiles.moredetails.list.milesdescription.MilesDescriptionViewHolder
import com.quavalor.booking.payment.paywithmiles.moredetails.list.availablemiles.AvailableMilesViewHolder
import com.quavalor.booking.payment.paywithmiles.moredetails.list.availablemiles.AvailableMilesViewModel
import com.quavalor.booking.payment.paywithmiles.moredetails.list.divider.DividerViewHolder
import com.quavalor.booking.payment.paywithmiles.moredetails.list.fareinformation.FareInformationViewHolder
import com.quavalor.booking.payment.paywithmiles.moredetails.list.fareinformation.FareInformationViewModel
import com.quavalor.booking.payment.paywithmiles.moredetails.list.grandtotal.GrandTotalViewHolder
import com.quavalor.booking.payment.paywithmiles.moredetails.list.grandtotal.GrandTotalViewModel
import com.quavalor.booking.payment.paywithmiles.moredetails.list.nonpayable.NonPayableViewHolder
import com.quavalor.booking.payment.paywithmiles.moredetails.list.nonpayable.NonPayableViewModel
import com.quavalor.booking.payment.paywithmiles.moredetails.list.title.TitleViewHolder
import com.quavalor.booking.payment.paywithmiles.moredetails.list.title.TitleViewModel

import javax.inject.Inject

class PayWithMilesMoreDetailsAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 and no row is created until setItems is called.
     */
    private var viewModels = listOf<MoreDetailsViewModel>()

    /**
     * Maps the value from getItemViewType to a holder: 0 available miles, 1 title, 2 miles
     * description, 3 non-payable, 4 fare information, 5 divider, 6 grand total; any other value
     * throws. Each layout is inflated without attaching to parent, since RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> AvailableMilesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_paywithmiles_moredetails_available_miles, parent, false))
        1 -> TitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_paywithmiles_moredetails_title, parent, false))
        2 -> MilesDescriptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_paywithmiles_moredetails_miles_description, parent, false))
        3 -> NonPayableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_paywithmiles_moredetails_non_payable, parent, false))
        4 -> FareInformationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_paywithmiles_moredetails_fare_information, parent, false))
        5 -> DividerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_paywithmiles_moredetails_separator, parent, false))
        6 -> GrandTotalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_paywithmiles_moredetails_grand_total, parent, false))

        else -> throw IllegalStateException("Unknown viewType $viewType in onCreateViewHolder for PayWithMilesMoreDetailsAdapter")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = viewModels[position]

        // Branches on the row's own type, the same value getItemViewType returned for this
        // position, so the holder cast matches the one created above.
        when (viewModel.type) {
            0 -> (holder as AvailableMilesViewHolder).bind(viewModel as AvailableMilesViewModel)
            1 -> (holder as TitleViewHolder).bind(viewModel as TitleViewModel)
            // Types 2 and 5 have nothing to bind; their holders only show the inflated layout.
            2 -> {}
            3 -> (holder as NonPayableViewHolder).bind(viewModel as NonPayableViewModel)
            4 -> (holder as FareInformationViewHolder).bind(viewModel as FareInformationViewModel)
            5 -> {}
            6 -> (holder as GrandTotalViewHolder).bind(viewModel as GrandTotalViewModel)
            else -> throw IllegalStateException("Unknown type 2130969157 in onBindViewHolder for PayWithMilesMoreDetailsAdapter")
        }
    }

    override fun getItemCount(): Int = viewModels.size

    override fun getItemViewType(position: Int): Int = viewModels[position].type

    /**
     * The list is kept as given, not copied, and every row is redrawn because no per-item change
     * is reported.
     */
    fun setItems(viewModels: List<MoreDetailsViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }
}
