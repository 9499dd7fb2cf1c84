/*
 * Click handler for a hyperlink text view that forwards its fixed operating airline code and
 * allowance type to the passenger details listener, and does nothing when that listener is null.
 */
package com.quavalor.mytrips.details.widget

import com.quavalor.baseui.helper.TextViewOnClickListener
import passengerdetails.PassengerDetailsCallbacks

class BaggageAllowanceClickListener(
    private val passengerDetailsListener: PassengerDetailsCallbacks.Listener?,
    private val operatingAirlineCode: String,
    private val allowanceType: String
) : TextViewOnClickListener {
    override fun textViewOnClicked() {
        passengerDetailsListener?.onBaggageAllowanceLinkClicked(operatingAirlineCode, allowanceType
        )
    }
}
