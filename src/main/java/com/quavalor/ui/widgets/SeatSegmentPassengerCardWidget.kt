/*
 * Fills one passenger row of a seat-segment card from its view model, showing names, price and
 * seat. Every constructor inflates the layout, and the child views are fetched by id on each
 * access. showPassengerDetail first writes the default texts, then overrides the seat text and its
 * color, and for one status the price as well.
 */
package com.quavalor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quavalor.R
import com.quavalor.booking.review.legcard.SeatSegmentCardPassengerViewModel
import com.quavalor.booking.review.legcard.SeatStatus
import android.widget.TextView

class SeatSegmentPassengerCardWidget : FrameLayout {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        setup()
    }

    private val passenger_card_names get() = findViewById<TextView>(R.id.passenger_card_names)
    private val passenger_card_currency_amount get() = findViewById<TextView>(R.id.passenger_card_currency_amount)
    private val passenger_card_seat_status get() = findViewById<TextView>(R.id.passenger_card_seat_status)

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.widget_seat_segment_passenger_card, this)
    }

    fun showPassengerDetail(seatSegmentCardPassengerViewModel: SeatSegmentCardPassengerViewModel) {
        // With an infant, the names go on two lines with the passenger first. A null infantName
        // shows the passenger name alone.
        seatSegmentCardPassengerViewModel.infantName?.let {
            passenger_card_names.text = "${seatSegmentCardPassengerViewModel.passengerName}\n${seatSegmentCardPassengerViewModel.infantName}"
        } ?: run {
            passenger_card_names.text = seatSegmentCardPassengerViewModel.passengerName
        }
        passenger_card_currency_amount.text = "${seatSegmentCardPassengerViewModel.currency} ${seatSegmentCardPassengerViewModel.amount}"
        // The default seat text is the seat number. Any status other than the two checked below
        // keeps it, along with whatever text color the view already has.
        passenger_card_seat_status.text = seatSegmentCardPassengerViewModel.seatNumber
        // For a not-selected seat, a fixed label in dark grey replaces the seat number, and the
        // price set above stays.
        if (seatSegmentCardPassengerViewModel.seatStatus == SeatStatus.NOT_SELECTED){
            passenger_card_seat_status.text = resources.getString(R.string.review_booking_not_selected_text)
            passenger_card_seat_status.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
        } else if (seatSegmentCardPassengerViewModel.seatStatus == SeatStatus.PENDING){
            passenger_card_seat_status.text = resources.getString(R.string.review_booking_not_confirmed_text)
            passenger_card_seat_status.setTextColor(ContextCompat.getColor(context, R.color.brick))
            // A pending seat keeps only the currency and shows a dash in place of the amount.
            passenger_card_currency_amount.text = "${seatSegmentCardPassengerViewModel.currency} -"
        }
    }

}
