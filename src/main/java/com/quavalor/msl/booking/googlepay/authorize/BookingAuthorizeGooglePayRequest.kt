/*
 * Immutable request for a Google Pay authorization that carries one pnr with its fare, flight,
 * passengers and billing address, plus the card name and the payment data string.
 */
package com.quavalor.msl.booking.googlepay.authorize

import androidx.annotation.Keep
import com.quavalor.msl.booking.payment.BillingAddress
import com.quavalor.msl.booking.payment.NewFlightDetails
import com.quavalor.msl.booking.payment.Passenger
import com.quavalor.msl.booking.payment.TotalFare
import com.quavalor.msl.common.CslSession

@Keep
class BookingAuthorizeGooglePayRequest(
    val cslSession: CslSession,
    val pnr: String,
    val nameOnCard: String,
    val encryptedPaymentData: String,
    val totalFare: TotalFare,
    val billingAddress: BillingAddress,
    val flightDetails: NewFlightDetails,
    val passengers: List<Passenger>
)
