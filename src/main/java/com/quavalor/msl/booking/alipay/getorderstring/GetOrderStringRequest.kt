/*
 * Immutable value carrying a session, booking reference, exact decimal amount, currency and origin
 * airport code.
 */
package com.quavalor.msl.booking.alipay.getorderstring

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

@Keep
data class GetOrderStringRequest(
    val cslSession: CslSession,
    val bookingReference: String,
    val amount: BigDecimal,
    val currencyCode: String,
    val originAirportCode: String
)
