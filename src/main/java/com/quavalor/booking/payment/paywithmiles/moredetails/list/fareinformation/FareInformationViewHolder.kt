/*
 * Fills one fare row from a FareInformationViewModel. The title comes from a string resource id,
 * and the cash amount gets a leading "+" only when a miles line is also shown. ButterKnife binds
 * the three views in the constructor, so they are ready before bind is called.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.fareinformation

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R

class FareInformationViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.paywithmiles_moredetails_fare_information_title) internal lateinit var titleText: TextView
    @BindView(R.id.paywithmiles_moredetails_fare_information_miles) internal lateinit var milesText: TextView
    @BindView(R.id.paywithmiles_moredetails_fare_information_currency) internal lateinit var currencyText: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(viewModel: FareInformationViewModel) {
        // The title is an Int, so this overload of setText treats it as a string resource id
        // rather than literal text.
        titleText.setText(viewModel.title)
        // Despite its name, this holds the full cash text, which is the code and amount joined by
        // a space, for example "EUR 120.50".
        val currencyCode = viewModel.currencyCode + " " + viewModel.amount
        // Only the exact string "0" hides the miles line. An empty string or "0.0" still shows it.
        if ("0" != viewModel.miles) {
            milesText.visibility = View.VISIBLE
            milesText.text = itemView.context
                    .getString(R.string.payment_pay_with_miles_more_details_subtitle_miles_value, viewModel.miles)
            // When miles are shown, the cash reads as an extra charge, for example "+ EUR 120.50".
            currencyText.text = "+ $currencyCode"
        } else {
            // No miles involved: hide the miles line and show only the cash amount
            milesText.visibility = View.GONE
            currencyText.text = currencyCode
        }
    }
}
