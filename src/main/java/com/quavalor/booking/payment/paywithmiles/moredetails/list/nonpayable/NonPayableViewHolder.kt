/*
 * Fills a single text row by inserting the currency code and amount into one string resource. The
 * TextView is bound by ButterKnife in the constructor.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.nonpayable

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R

class NonPayableViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.paywithmiles_moredetails_milesbreakdown_totalfare_not_payable) internal lateinit var nonPayableFareText: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(viewModel: NonPayableViewModel) {
        // The code and amount are joined by a space, for example "EUR 35.00". The result is passed
        // as the resource's only format argument.
        val priceText = "${viewModel.currencyCode} ${viewModel.amount}"
        val nonPayableFaretextValue =
            itemView.context.getString(R.string.payment_pay_with_miles_more_details_not_payable_with_miles, priceText)
        nonPayableFareText.text = nonPayableFaretextValue
    }
}
