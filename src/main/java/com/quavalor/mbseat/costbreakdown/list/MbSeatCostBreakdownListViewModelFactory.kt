/*
 * Flattens the summary data into the adapter's row order. It writes the header first, then for
 * each passenger a name row, two rows per segment and a subtotal, and the grand total last. Two
 * passengers with one and two segments give 2 + (2 + 2) + (2 + 4) = 12 rows. With no passengers
 * only the header and grand total remain.
 */
package com.quavalor.mbseat.costbreakdown.list

import javax.inject.Inject

class MbSeatCostBreakdownListViewModelFactory @Inject constructor() {

    fun generateViewModels(
        mbSeatCostBreakdownSummaryData: MbSeatCostBreakdownSummaryData,
    ): List<MbSeatCostBreakdownListViewModel> {
        val viewModels = mutableListOf<MbSeatCostBreakdownListViewModel>()

        viewModels.add(MbSeatCostBreakdownListViewModel.TotalFeeHeader)

        // Numbering starts at 1 from the list index, so the passenger at index 0 shows as "1. "
        // followed by their name.
        mbSeatCostBreakdownSummaryData.passengers.forEachIndexed { index, passenger ->
            viewModels.add(
                MbSeatCostBreakdownListViewModel.PassengerName(
                    passengerName = "${index + 1}. ${passenger.name}"
                )
            )

            // Each segment adds its fee row first and then its route and date row, so every fee
            // sits directly above the segment it belongs to.
            passenger.segments.forEach { segment ->
                viewModels.add(
                    MbSeatCostBreakdownListViewModel.SeatFee(
                        seatType = segment.seatDetail.seatType,
                        amount = segment.seatDetail.amount,
                    )
                )

                viewModels.add(
                    MbSeatCostBreakdownListViewModel.SeatSegment(
                        originCityName = segment.originCityName,
                        destinationCityName = segment.destinationCityName,
                        date = segment.date,
                    )
                )
            }

            viewModels.add(
                MbSeatCostBreakdownListViewModel.Subtotal(
                    subtotal = passenger.subtotal,
                )
            )
        }

        // Added after every passenger, so the grand total is always the last row.
        viewModels.add(
            MbSeatCostBreakdownListViewModel.GrandTotal(
                currency = mbSeatCostBreakdownSummaryData.grandTotal.currencyCode,
                grandTotal = mbSeatCostBreakdownSummaryData.grandTotal.amount,
                locale = mbSeatCostBreakdownSummaryData.grandTotal.locale,
            )
        )

        return viewModels
    }
}
