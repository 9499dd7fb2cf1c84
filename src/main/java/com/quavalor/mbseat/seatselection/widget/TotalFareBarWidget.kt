/*
 * Shows a tappable bar with the seat count, currency and price. Each constructor inflates the same
 * layout into this LinearLayout, binds it and sends taps on the bar view to a callback the host
 * supplies later. setData copies a TotalFareInput into the bound views, passing amount and locale
 * to PriceTextView so the fraction is drawn smaller.
 */
package com.quavalor.mbseat.seatselection.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quavalor.mbseat.R
import com.quavalor.mbseat.databinding.WidgetTotalFareBarBinding

class TotalFareBarWidget : LinearLayout {

    private lateinit var binding: WidgetTotalFareBarBinding

    /**
     * This must be set through setTotalFareBarClickedCallback before the first tap, because a tap
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var onTotalFareBarClickedCallback: OnTotalFareBarClickedCallback

    interface OnTotalFareBarClickedCallback {
        fun onTotalFareBarClicked()
    }

    constructor(context: Context) : super(context) {
        // Inflating with this widget as parent attaches the layout's views to it, and bind then
        // wraps the returned root.
        binding = WidgetTotalFareBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_total_fare_bar, this))
        binding.totalFareBarWidget.setOnClickListener {
            onTotalFareBarClickedCallback.onTotalFareBarClicked()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = WidgetTotalFareBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_total_fare_bar, this))
        binding.totalFareBarWidget.setOnClickListener {
            onTotalFareBarClickedCallback.onTotalFareBarClicked()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = WidgetTotalFareBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_total_fare_bar, this))
        binding.totalFareBarWidget.setOnClickListener {
            onTotalFareBarClickedCallback.onTotalFareBarClicked()
        }
    }

    /**
     * seatsCount and currencyCode are shown exactly as given, so they must already be display
     * text. amount must use the locale's decimal separator for its fraction to shrink.
     */
    fun setData(totalFareInput: TotalFareInput) {
        binding.passenger.text = totalFareInput.seatsCount
        binding.currency.text = totalFareInput.currencyCode
        binding.price.setPrice(totalFareInput.amount, totalFareInput.locale)
    }

    fun setTotalFareBarClickedCallback(callback: OnTotalFareBarClickedCallback) {
        this.onTotalFareBarClickedCallback = callback
    }
}
