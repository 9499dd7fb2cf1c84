/*
 * Shows the available miles text and, when the row says expiring miles exist, a formatted expiry
 * line.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.availablemiles

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R

class AvailableMilesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.paywithmiles_moredetails_availablekrisflyer_miles)
    lateinit var milesText: TextView
    @BindView(R.id.paywithmiles_moredetails_expirymiles_info)
    lateinit var expiryMilesText: TextView

    /**
     * Binds the annotated text views from itemView once, before any bind call can use them.
     */
    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(viewModel: AvailableMilesViewModel) {
        milesText.text = viewModel.miles

        if (viewModel.isExpiryMilesAvailable) {
            // Formats the expiry message from expiryMiles and expiryDate, passed to the string
            // resource in that order.
            val expiryMessage = itemView.context.getString(R.string.payment_pay_with_miles_more_details_available_miles_message, viewModel.expiryMiles, viewModel.expiryDate)

            expiryMilesText.text = expiryMessage
            expiryMilesText.visibility = View.VISIBLE
        }
    }
}
