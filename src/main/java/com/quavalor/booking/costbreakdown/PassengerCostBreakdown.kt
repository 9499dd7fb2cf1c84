/*
 * Holds fare, tax and subtotal amounts with itemized taxes; passengerInfo and seatDetails are
 * nullable, taxList is not.
 */
package com.quavalor.booking.costbreakdown

import java.math.BigDecimal

data class PassengerCostBreakdown(
        val passengerInfo: PassengerInfo?,
        val type: String,
        val fareAmount: BigDecimal,
        val taxAmount: BigDecimal,
        val subtotal: BigDecimal,
        val taxList: List<Tax2>,
        val seatDetails: List<SeatDetail2>?
)
