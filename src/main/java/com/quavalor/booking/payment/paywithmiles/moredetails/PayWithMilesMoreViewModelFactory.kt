/*
 * Assembles the full row list for the more-details screen in a fixed order: available miles, a
 * miles description, a divider, an optional non-payable amount, the per-passenger sections from
 * PassengerMoreViewModelFactory, and a grand total. Cash amounts are formatted with the session
 * currency's precision and shown with its code.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails

import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.payment.paywithmiles.PayWithMiles
import com.quavalor.booking.payment.paywithmiles.MilesFormatter
import com.quavalor.booking.payment.paywithmiles.moredetails.list.MoreDetailsViewModel
import com.quavalor.booking.payment.paywithmiles.moredetails.list.milesdescription.MilesDescriptionViewModel
import com.quavalor.booking.payment.paywithmiles.moredetails.list.availablemiles.AvailableMilesViewModel
import com.quavalor.booking.payment.paywithmiles.moredetails.list.divider.DividerItem
import com.quavalor.booking.payment.paywithmiles.moredetails.list.grandtotal.GrandTotalViewModel
import com.quavalor.booking.payment.paywithmiles.moredetails.list.nonpayable.NonPayableViewModel

import java.math.BigDecimal

import javax.inject.Inject

class PayWithMilesMoreViewModelFactory @Inject constructor(
    private val passengerMoreViewModelFactory: PassengerMoreViewModelFactory,
    private val currencyFormatter: CurrencyFormatter,
    private val numberFormatter: MilesFormatter,
    private val bookingSessionProvider: BookingSessionProvider
) {

    /**
     * Returns a new list on each call; with no passengers it still holds the header rows, any
     * non-payable row and the grand total.
     */
    fun createViewModels(payWithMiles: PayWithMiles, allocateMilesDetails: AllocateMilesDetails): MutableList<MoreDetailsViewModel> {
        val viewModels = mutableListOf<MoreDetailsViewModel>()
        viewModels.add(createAvailableMilesViewModel(payWithMiles))
        viewModels.add(MilesDescriptionViewModel())
        viewModels.add(DividerItem())

        // The non-payable row and its divider appear only when this amount differs in value from
        // BigDecimal.ZERO.
        if (payWithMiles.nonPayableAmount.compareTo(BigDecimal.ZERO) != 0) {
            val formattedNonPayable = currencyFormatter.format(payWithMiles.nonPayableAmount, bookingSessionProvider.fareDetail.currency.precision)
            viewModels.add(NonPayableViewModel(bookingSessionProvider.fareDetail.currency.code, formattedNonPayable))
            viewModels.add(DividerItem())
        }

        // Each passenger section ends with its own divider, so none is added before the grand
        // total.
        viewModels.addAll(passengerMoreViewModelFactory.createViewModels(allocateMilesDetails))

        // The grand total uses the allocation's overall miles and remaining amount as given, not a
        // sum of the passenger rows above.
        val formattedRemaining = currencyFormatter.format(allocateMilesDetails.remainingAmount, bookingSessionProvider.fareDetail.currency.precision)
        viewModels.add(GrandTotalViewModel(numberFormatter.format(allocateMilesDetails.allocatedMiles), bookingSessionProvider.fareDetail.currency.code, formattedRemaining))

        return viewModels
    }

    /**
     * When expiringMiles is present its miles are formatted and passed with its date and a true
     * flag; otherwise only the total and false are passed.
     */
    private fun createAvailableMilesViewModel(payWithMiles: PayWithMiles): AvailableMilesViewModel {
        val formattedTotal = numberFormatter.format(payWithMiles.totalAvailableMiles)
        return payWithMiles.expiringMiles?.let {
            val formattedExpiringMiles = numberFormatter.format(it.miles)
            AvailableMilesViewModel(formattedTotal, true, formattedExpiringMiles, it.date)
        } ?: AvailableMilesViewModel(formattedTotal, false)
    }
}
