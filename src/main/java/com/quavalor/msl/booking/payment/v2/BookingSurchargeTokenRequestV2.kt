/*
 * Same fields as the card-number payload, but gives a list of tokens instead of a card number.
 */
package com.quavalor.msl.booking.payment.v2

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

@Keep
data class BookingSurchargeTokenRequestV2(
    val cslSession: CslSession,
    val originAirportCode: String,
    val tokens: List<String>,
    val passengers: List<Passenger>
)
