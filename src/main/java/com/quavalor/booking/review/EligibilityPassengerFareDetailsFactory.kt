/*
 * Derives one traveller's fare, total tax and per-segment seat charges from the session's cost
 * breakdown and seat selection.
 */
package com.quavalor.booking.review

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.CostBreakdown
import com.quavalor.paywithmiles.FareDetail
import com.quavalor.paywithmiles.SeatAmount
import com.quavalor.seatmap.SeatSelectedData

import java.math.BigDecimal

import javax.inject.Inject

class EligibilityPassengerFareDetailsFactory @Inject constructor(private val bookingSessionProvider: BookingSessionProvider) {

    fun createFareDetail(travellerId: Int, type: String, gbMinor: Boolean = false): FareDetail {

        // `first` throws NoSuchElementException when nothing matches. With gbMinor false only the
        // type is compared, so the first entry of that type wins whatever its own gbMinor value.
        val costBreakdown = bookingSessionProvider.getFareDetail().costBreakdown.first {

            if (gbMinor) (it.travellerType == type && it.gbMinor == gbMinor)
            else it.travellerType == type
        }

        return FareDetail(costBreakdown.fareAmount,
                calculateTotalTax(costBreakdown),
                createSeatAmounts(travellerId, type))
    }

    /**
     * Returns null for infants or when there is no seat data. Segments without a seat detail are
     * filtered out before createSeatAmount dereferences it, and segments with no seat for this
     * traveller are dropped, so the list may be empty.
     */
    private fun createSeatAmounts(travellerId: Int, type: String): MutableList<SeatAmount>? =
            if (type == "INFANT") null
            else bookingSessionProvider.getSeatSelectedData()?.segments
                    ?.filter { segment -> segment.seatDetail != null }?.map { createSeatAmount(travellerId, it) }
                    ?.filterNotNullTo(mutableListOf())

    /**
     * Sums the tax amounts, so 10 and 5.50 give 15.50. An empty list yields zero because `reduce`
     * throws on empty input.
     */
    private fun calculateTotalTax(costBreakdown: CostBreakdown) =
            if (costBreakdown.taxList.isNotEmpty()) costBreakdown.taxList.map { it.amount }.reduce { acc, bigDecimal -> bigDecimal.add(acc) }
            else BigDecimal.ZERO

    // Uses the last passenger entry matching the traveller on this segment
    private fun createSeatAmount(travellerId: Int, segment: SeatSelectedData.Segment): SeatAmount? = segment.seatDetail!!.passengers.lastOrNull { it.passengerId == travellerId }?.let {
        SeatAmount(segment.segmentId, it.amount)
    }
}
