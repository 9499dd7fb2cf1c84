/*
 * Fills the grand total row. Miles and currency code are merged into one formatted string, while
 * the amount is passed to a PriceTextView. ButterKnife binds both views in the constructor, before
 * bind runs.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.grandtotal

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R
import com.quavalor.ui.widgets.PriceTextView

class GrandTotalViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.paywithmiles_moredetails_milesbreakdown_grand_total_miles) internal lateinit var milesCurrencyCodeText: TextView
    @BindView(R.id.paywithmiles_moredetails_milesbreakdown_grand_total_price) internal lateinit var priceText: PriceTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(viewModel: GrandTotalViewModel) {
        // The resource string takes miles first and currency code second, so the order of these
        // arguments must match its placeholders.
        milesCurrencyCodeText.text = itemView.context
            .getString(
                R.string.payment_pay_with_miles_more_details_miles_value,
                viewModel.miles,
                viewModel.currencyCode)
        priceText.setPrice(viewModel.amount)
    }
}
