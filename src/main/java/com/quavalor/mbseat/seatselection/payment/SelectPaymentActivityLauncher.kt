/*
 * Declares how the payment selection screen is opened with a booking payment input, either
 * directly or with a callback that receives the result Intent.
 */
package com.quavalor.mbseat.seatselection.payment

import android.content.Context
import android.content.Intent

interface SelectPaymentActivityLauncher {
    fun launchSelectPaymentActivity(context: Context, bookingMbPaymentInput: BookingMbPaymentInput)
    fun launchSelectPaymentActivityForResult(context: Context, bookingMbPaymentInput: BookingMbPaymentInput, onResult: (Intent) -> Unit)
}
