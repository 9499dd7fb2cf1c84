/*
 * Single passenger row inside a seat segment card, filled once through bindViewModel. It writes
 * the passenger name, adding the infant name on a second line when one is present, plus a
 * "currency amount" price and the seat number. The seat status can then replace those values:
 * NOT_SELECTED swaps the seat number for a text and colour, and NOT_CONFIRMED also turns the price
 * into "currency -". Any other status keeps the values written first.
 */
package com.quavalor.booking.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quavalor.R
import com.quavalor.booking.review.legcard.SeatSegmentCardPassengerViewModel
import com.quavalor.booking.review.legcard.SeatStatus
import databinding.SeatSegmentPassengerCardBinding

internal class SeatSegmentPassengerCardWidget : FrameLayout {

  constructor(context: Context) : super(context) {
    inflateBinding()
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    inflateBinding()
  }

  constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
    inflateBinding()
  }

  private lateinit var binding: SeatSegmentPassengerCardBinding

  private fun inflateBinding() {
    binding = SeatSegmentPassengerCardBinding.inflate(LayoutInflater.from(context), this, true)
  }

  fun bindViewModel(seatSegmentCardPassengerViewModel: SeatSegmentCardPassengerViewModel) {
    if (seatSegmentCardPassengerViewModel.infantName != null) {
      val name = "${seatSegmentCardPassengerViewModel.passengerName}\n${seatSegmentCardPassengerViewModel.infantName}"
      binding.passengerName.text = name
    } else {
      binding.passengerName.text = seatSegmentCardPassengerViewModel.passengerName
    }
    // Currency and amount joined by one space, e.g. "EUR 12".
    val currency = "${seatSegmentCardPassengerViewModel.currency} ${seatSegmentCardPassengerViewModel.amount}"
    binding.seatPrice.text = currency
    // Written before the status checks, so the later branches overwrite it rather than the other
    // way round.
    binding.seatNumber.text = seatSegmentCardPassengerViewModel.seatNumber

    if (seatSegmentCardPassengerViewModel.seatStatus === SeatStatus.NOT_SELECTED) {
      binding.seatNumber.text = resources.getString(R.string.seat_not_selected)
      binding.seatNumber.setTextColor(ContextCompat.getColor(context, R.color.seat_not_selected_text))
    } else if (seatSegmentCardPassengerViewModel.seatStatus === SeatStatus.NOT_CONFIRMED) {
      binding.seatNumber.text = resources.getString(R.string.seat_not_confirmed)
      binding.seatNumber.setTextColor(ContextCompat.getColor(context, R.color.seat_not_confirmed_text))
      // Overwrites the price set above, keeping only the currency, e.g. "EUR -".
      binding.seatPrice.text = "${seatSegmentCardPassengerViewModel.currency} -"
    }
  }

}
