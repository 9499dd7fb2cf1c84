/*
 * Bundles a session, origin airport code, card number and per-passenger amounts into one payload.
 */
package com.quavalor.msl.booking.payment.v2

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

@Keep
data class BookingSurchargeCardRequestV2(
    val cslSession: CslSession,
    val originAirportCode: String,
    val cardNumber: String,
    val passengers: List<Passenger>
)
