/*
 * Models one row of the cost breakdown list as a sealed class. Each subtype fixes its own
 * viewType, which the adapter uses both as the view type and to choose the holder. Amounts and
 * dates arrive as ready-made strings; GrandTotal also carries a currency code and a Locale.
 */
package com.quavalor.mbseat.costbreakdown.list

import java.util.Locale

sealed class MbSeatCostBreakdownListViewModel(
    val viewType: MbSeatCostBreakdownListViewType,
) {

    /**
     * A data object because the header carries no fields, so every list shares one instance.
     */
    data object TotalFeeHeader : MbSeatCostBreakdownListViewModel(
        viewType = MbSeatCostBreakdownListViewType.TOTAL_FEE_HEADER,
    )

    data class PassengerName(
        val passengerName: String,
    ) : MbSeatCostBreakdownListViewModel(viewType = MbSeatCostBreakdownListViewType.PASSENGER_NAME)

    data class SeatFee(
        val seatType: String,
        val amount: String,
    ) : MbSeatCostBreakdownListViewModel(
        viewType = MbSeatCostBreakdownListViewType.SEAT_FEE,
    )

    data class SeatSegment(
        val originCityName: String,
        val destinationCityName: String,
        val date: String,
    ) : MbSeatCostBreakdownListViewModel(viewType = MbSeatCostBreakdownListViewType.SEAT_SEGMENT)

    data class Subtotal(
        val subtotal: String,
    ) : MbSeatCostBreakdownListViewModel(viewType = MbSeatCostBreakdownListViewType.SUBTOTAL)

    data class GrandTotal(
        val currency: String,
        val grandTotal: String,
        val locale: Locale,
    ) : MbSeatCostBreakdownListViewModel(viewType = MbSeatCostBreakdownListViewType.GRAND_TOTAL)
}
