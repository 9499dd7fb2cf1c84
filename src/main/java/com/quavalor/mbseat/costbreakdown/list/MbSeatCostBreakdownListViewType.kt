/*
 * Lists the row kinds, and the order they are declared in sets each ordinal the adapter uses as a
 * view type.
 */
package com.quavalor.mbseat.costbreakdown.list

enum class MbSeatCostBreakdownListViewType {
    TOTAL_FEE_HEADER,
    PASSENGER_NAME,
    SEAT_FEE,
    SEAT_SEGMENT,
    SUBTOTAL,
    GRAND_TOTAL,
}
