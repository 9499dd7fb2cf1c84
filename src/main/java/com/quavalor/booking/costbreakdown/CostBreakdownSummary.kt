/*
 * Groups a grand total and its currency with per-passenger breakdowns; surcharge may be null.
 */
package com.quavalor.booking.costbreakdown

import java.math.BigDecimal

data class CostBreakdownSummary(
    val grandTotal: BigDecimal,
    val currency: Currency2,
    val passengerCostBreakdowns: List<PassengerCostBreakdown>,
    val surcharge: BigDecimal?
)
