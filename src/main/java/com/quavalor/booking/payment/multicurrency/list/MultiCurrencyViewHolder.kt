/*
 * Shows one currency row and reports a tap on it. ButterKnife fills the views when the holder is
 * built, and bind then fills them and sets the click listener.
 */
package com.quavalor.booking.payment.multicurrency.list

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R
import com.quavalor.ui.widgets.PriceTextView

class MultiCurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These are filled by ButterKnife.bind in init; touching them before that throws.
     */
    @BindView(R.id.select_multi_currency_title) lateinit var selectCurrencyTitle: TextView
    @BindView(R.id.select_multi_currency_code) lateinit var selectCurrencyCode: TextView
    @BindView(R.id.select_multi_currency_amount) lateinit var selectCurrencyAmount: PriceTextView

    interface SelectionCallback {
        fun onDetailSelected(multiCurrencyDetail: MultiCurrencyDetail)
    }

    init {
        // This runs during construction, so the fields are ready before the adapter calls bind.
        ButterKnife.bind(this, itemView)
    }

    fun bind(viewModel: MultiCurrencyViewModel,
             callback: SelectionCallback) {
        selectCurrencyTitle.text = viewModel.multiCurrencyDetail.currencyName
        selectCurrencyCode.text = viewModel.multiCurrencyDetail.currencyCode
        // The amount is passed as its raw string together with a text-size dimension resource.
        selectCurrencyAmount.setPrice(viewModel.multiCurrencyDetail.currencyAmount, R.dimen.textsize_9sp)
        // The listener is replaced on each bind, so a recycled row reports the detail it now
        // shows.
        itemView.setOnClickListener {
            callback.onDetailSelected(viewModel.multiCurrencyDetail)
        }
    }
}
