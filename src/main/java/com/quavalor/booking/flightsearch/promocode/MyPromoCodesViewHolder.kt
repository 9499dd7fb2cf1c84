/*
 * Shows one saved promo code card in a RecyclerView, with its views bound by ButterKnife in init.
 * bind copies the code, booking deadline, travel period and a row of minimum-passenger icons from
 * MyPromoCodesViewModel into those views. Clicks on the details label and remove button go to
 * onMyPromoCodeCardClickedCallback, which must be assigned before any click or the lateinit access
 * throws.
 */
package com.quavalor.booking.flightsearch.promocode

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R

class MyPromoCodesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.promo_code_search_promo_code)
    lateinit var promoCode: TextView
    @BindView(R.id.promo_code_search_travel_period_value)
    lateinit var travelPeriod: TextView
    @BindView(R.id.promo_code_search_book_by_value)
    lateinit var bookBy: TextView
    @BindView(R.id.promo_code_search_minimum_pax)
    lateinit var minPaxLabel: TextView
    @BindView(R.id.promo_code_search_minimum_pax_value)
    lateinit var minPaxLayout: LinearLayout
    @BindView(R.id.promo_code_search_remove_button)
    lateinit var removeButton: AppCompatButton
    @BindView(R.id.promo_code_search_more_details)
    lateinit var moreDetailsLabel: TextView
    lateinit var onMyPromoCodeCardClickedCallback: MyPromoCodeCardClickCallback

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Listeners are set again on every bind, replacing those from a previous item when the holder
     * is recycled.
     */
    fun bind(viewModel: MyPromoCodesViewModel) {
        promoCode.text = viewModel.promoCode
        bookBy.setTextOrHide(viewModel.bookByDate)
        travelPeriod.setTextOrHide(viewModel.travelPeriod)
        setMinimumPax(viewModel.minimumPax)

        moreDetailsLabel.setOnClickListener {
            onMyPromoCodeCardClickedCallback.onMoreDetailsClicked()
        }
        removeButton.setOnClickListener {
            onMyPromoCodeCardClickedCallback.onRemoveClicked()
        }
    }

    /**
     * An empty string hides the view; otherwise the view is made visible again, which matters
     * because a recycled holder may have been hidden.
     */
    private fun TextView.setTextOrHide(text: String) {
        if (text.isEmpty()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            this.text = text
        }
    }

    /**
     * Old icons are removed first so a recycled holder does not pile them up. For example,
     * minimumPax 3 inflates three icons, and 0 hides both the label and the icon row.
     */
    private fun setMinimumPax(minimumPax: Int) {
        minPaxLayout.removeAllViewsInLayout()

        if (minimumPax == 0) {
            minPaxLabel.visibility = View.GONE
            minPaxLayout.visibility = View.GONE
        } else {
            minPaxLabel.visibility = View.VISIBLE
            minPaxLayout.visibility = View.VISIBLE
            for (i in 1..minimumPax) {
                val imageView = LayoutInflater.from(itemView.context).inflate(R.layout.widget_min_pax, minPaxLayout, false) as ImageView
                minPaxLayout.addView(imageView)
            }
        }
    }
    interface MyPromoCodeCardClickCallback {
        fun onMoreDetailsClicked()
        fun onRemoveClicked()
    }
}
