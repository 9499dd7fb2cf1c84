/*
 * Turns the per-passenger miles allocation into list rows for the more-details screen, one section
 * per passenger. Passengers are sorted with PassengerComparator, then each is matched against the
 * booking session's travelling passengers by id and type to get a name and type label. A section
 * holds a numbered title, a base row combining fare and tax, an optional seats row and a divider,
 * with currency taken from the session's fare detail.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails

import com.quavalor.R
import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.TravellingPassenger
import com.quavalor.booking.costbreakdown.PassengerTypeLabelMapper
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.payment.paywithmiles.MilesFormatter
import com.quavalor.booking.payment.paywithmiles.moredetails.list.MoreDetailsViewModel
import com.quavalor.booking.payment.paywithmiles.moredetails.list.divider.DividerItem
import com.quavalor.booking.payment.paywithmiles.moredetails.list.fareinformation.FareInformationViewModel
import com.quavalor.booking.payment.paywithmiles.moredetails.list.title.TitleViewModel
import com.quavalor.baseui.passengerutils.NameFormatter

import java.math.BigDecimal

import javax.inject.Inject

class PassengerMoreViewModelFactory @Inject constructor(
    private val currencyFormatter: CurrencyFormatter,
    private val nameFormatter: NameFormatter,
    private val numberFormatter: MilesFormatter,
    private val passengerTypeConverter: PassengerTypeLabelMapper,
    private val bookingSessionProvider: BookingSessionProvider
) {

    /**
     * Numbering starts at 1 and follows the sorted order, so the second sorted passenger gets a
     * title of "2. " plus the formatted name; an empty passenger list gives an empty list.
     */
    fun createViewModels(allocateMilesDetails: AllocateMilesDetails): MutableList<MoreDetailsViewModel> {
        with(allocateMilesDetails) {

            val sortedPassengers = sortPassengers(passengers)

            val viewModels = mutableListOf<MoreDetailsViewModel>()

            sortedPassengers.forEachIndexed { index, passenger ->
                val currencyCode = bookingSessionProvider.fareDetail.currency.code

                viewModels.add(TitleViewModel("${index + 1}. ${getPassengerName(passenger)}"))
                // Fare and tax are summed for both miles and remaining cash; 1000 fare miles plus
                // 200 tax miles shows 1200 on the base row, labelled with the session passenger's
                // type.
                val baseMiles = passenger.fareDetails.allocatedMiles.plus(passenger.taxDetails.allocatedMiles)
                val baseFareLabel = passengerTypeConverter.getTypeLabel(getPassengerType(passenger))
                val baseMilesFormatted = numberFormatter.format(baseMiles)
                val baseAmount = passenger.fareDetails.remainingAmount.add(passenger.taxDetails.remainingAmount)
                val baseAmountFormatted = formatAmount(baseAmount)

                viewModels.add(FareInformationViewModel(baseFareLabel, baseMilesFormatted, currencyCode, baseAmountFormatted))

                // The seats row is skipped when seatDetails is null or empty, so such passengers
                // get only the base row.
                passenger.seatDetails.let {
                    if (it != null && it.isNotEmpty()) {
                        val seatMilesFormatted = numberFormatter.format(getTotalSeatMiles(it))
                        val seatAmountFormatted = formatAmount(getTotalSeatRemainingAmount(it))
                        viewModels.add(FareInformationViewModel(R.string.payment_pay_with_miles_more_details_miles_breakdown_seats, seatMilesFormatted, currencyCode, seatAmountFormatted))
                    }
                }

                // Every section, the last one included, ends with its own divider.
                viewModels.add(DividerItem())
            }

            return viewModels
        }
    }

    private fun sortPassengers(list: List<AllocateMilesDetails.Passenger>) = list.sortedWith(PassengerComparator)

    /**
     * Rounding digits come from the session currency's precision, shared by every amount on the
     * screen.
     */
    private fun formatAmount(amount: BigDecimal) = currencyFormatter.format(amount, bookingSessionProvider.fareDetail.currency.precision)

    /**
     * Returns the first session passenger, in session order, whose travellerID and type match, or
     * whose infant details match; with no match it throws, which aborts building the whole list.
     */
    private fun getPassengerName(passenger: AllocateMilesDetails.Passenger): String {
        bookingSessionProvider.passengers.forEach {
            if (matchesPassenger(passenger, it)) {
                with(it) { return nameFormatter.getFullName(title, firstName, lastName) }
            } else if (isInfantOf(it, passenger)) {
                with(it.infantDetails!!) { return nameFormatter.getFullName(title, firstName, lastName) }
            }
        }
        throw IllegalArgumentException("No passenger name found")
    }

    /**
     * Uses the same matching order as getPassengerName, so name and label always come from the
     * same session entry.
     */
    private fun getPassengerType(passenger: AllocateMilesDetails.Passenger): String {
        bookingSessionProvider.passengers.forEach {
            if (matchesPassenger(passenger, it)) {
                return it.type
            } else if (isInfantOf(it, passenger)) {
                return it.infantDetails!!.type
            }
        }
        throw IllegalArgumentException("No passenger type found")
    }

    /**
     * Compares the infant's travellerID with the miles passenger id as a string, so id 7 matches
     * "7" but not "07"; the type must also match.
     */
    private fun isInfantOf(passenger: TravellingPassenger, milesPassenger: AllocateMilesDetails.Passenger) =
        with(passenger.infantDetails) {
            this != null && this.travellerID == milesPassenger.passengerId.toString() && this.type == milesPassenger.type
        }

    private fun matchesPassenger(passenger: AllocateMilesDetails.Passenger, it: TravellingPassenger) =
        passenger.passengerId.toString() == it.travellerID && passenger.type == it.type

    /**
     * Sums allocated miles over all seats; seats of 500 and 300 give 800, and an empty list gives
     * 0.
     */
    private fun getTotalSeatMiles(seatDetails: List<AllocateMilesDetails.SeatFareDetail>): Int {
        var totalMiles = 0
        seatDetails.forEach { totalMiles += it.allocatedMiles }
        return totalMiles
    }

    private fun getTotalSeatRemainingAmount(seatDetails: List<AllocateMilesDetails.SeatFareDetail>): BigDecimal {
        var totalRemainingAmount = BigDecimal.ZERO
        seatDetails.forEach { totalRemainingAmount = totalRemainingAmount.add(it.remainingAmount) }
        return totalRemainingAmount
    }
}
