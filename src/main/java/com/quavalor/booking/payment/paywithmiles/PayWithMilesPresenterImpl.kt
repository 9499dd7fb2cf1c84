/*
 * Drives the pay-with-miles view from the booking session and PayWithMilesAllocator. updateMiles
 * draws the initial summaries. allocateMiles keeps at most one allocation subscription, and
 * isLoading blocks fare, details and payment actions while that subscription runs. The details and
 * payment paths read the allocator's last selected result, turn it into AllocateMilesDetails, and
 * for payment resolve a PaymentSelectionState that processPaymentSelection routes to the view.
 * Those subscriptions are kept in compositeDisposable, which onViewPaused clears together with the
 * allocation.
 */
package com.quavalor.booking.payment.paywithmiles

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.FareViewModel
import com.quavalor.booking.FareSummaryBuilder
import com.quavalor.booking.base.SessionExpiryPresenter
import com.quavalor.booking.payment.select.PaymentOutcomeResolver
import com.quavalor.booking.payment.select.PaymentSelectionState
import com.quavalor.booking.review.seats.SeatChargeCalculator
import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.math.BigDecimal

import javax.inject.Inject

class PayWithMilesPresenterImpl @Inject constructor(
        private val bookingSessionProvider: BookingSessionProvider,
        private val payWithMilesAllocateProvider: PayWithMilesAllocator,
        private val groupedTokenPaymentDetailsProvider: PaymentOutcomeResolver,
        private val allocationMilesDetailsMapper: AllocateMilesDetailsMapper,
        private val seatSelectedAmountFactory: SeatChargeCalculator,
        private val fareViewModelProvider: FareSummaryBuilder,
        private val numberFormatter: MilesFormatter,
        krisFlyerLoginHelper: KrisFlyerLoginHelper,
        private val compositeDisposable: CompositeDisposable,
        private val bookingFeatureFlag: BookingFeatureFlag
) : SessionExpiryPresenter(bookingSessionProvider, krisFlyerLoginHelper, compositeDisposable), PayWithMilesContract.Presenter {

    /**
     * Every method that touches view before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: PayWithMilesContract.View
    /**
     * True from subscription until termination or disposal of the allocation stream.
     */
    private var isLoading: Boolean = false
    /**
     * Holds only the allocation subscription, apart from compositeDisposable, so a new request or
     * cancelAllocation can drop it without touching other subscriptions.
     */
    private var disposable: Disposable? = null

    override fun setView(view: PayWithMilesContract.View) {
        // The base session expiry presenter gets the view as well.
        super.setView(view)
        this.view = view
    }

    override fun updateMiles(payWithMiles: PayWithMiles, allocateMilesDetails: AllocateMilesDetails) {
        renderPassengerCount()
        payWithMiles.expiringMiles?.let {
            view.showExpiringMiles(numberFormatter.format(it.miles), it.date)
        }
        with(bookingSessionProvider) {
            view.showRemainingAmount(allocateMilesDetails.remainingAmount, fareDetail.currency.precision, fareDetail.currency.code, payWithMiles.minimumMiles)
        }
        renderMilesState(payWithMiles, allocateMilesDetails)
    }

    override fun onTotalFareClicked() {
        if (isLoading) {
            view.showProcessingInProgress()
        } else {
            view.showTotalFareBreakdown(
                    bookingSessionProvider.passengers,
                    bookingSessionProvider.fareDetail,
                    bookingSessionProvider.seatSelectedData
            )
        }
    }

    override fun onMoreDetailsClicked() {
        if (isLoading) {
            view.showProcessingInProgress()
        } else {
            // Requires the allocator's current cached entry to be an AllocationSuccess, because
            // the cast fails for any other type.
            val subscription = payWithMilesAllocateProvider.observeLastSelectedResult()
                    .subscribe { allocationResult: AllocationResult ->
                        view.showMoreDetails(
                                allocationMilesDetailsMapper.toAllocateMilesDetails(allocationResult as AllocationResult.AllocationSuccess)
                        )
                    }
            compositeDisposable.add(subscription)
        }
    }

    override fun allocateMiles(requestedMiles: Int, payWithMiles: PayWithMiles) {
        // Disposing first runs the old stream's doFinally, which sets isLoading to false and calls
        // onAllocationFinished. Only then does the new doOnSubscribe set isLoading to true, so a
        // late older result cannot reach the view.
        disposable?.dispose()
        disposable = payWithMilesAllocateProvider.allocateMiles(requestedMiles, payWithMiles)
                .doOnSubscribe { isLoading = true }
                .doFinally {
                    // doFinally runs on completion, error and disposal, so loading always clears.
                    isLoading = false
                    view.onAllocationFinished()
                }.subscribe { allocationResult: AllocationResult ->
                    when {
                        // After a success the allocated miles take the place of minimumMiles in
                        // the remaining amount display.
                        allocationResult is AllocationResult.AllocationSuccess -> {
                            view.showRemainingAmount(allocationResult.remainingAmount,
                                    bookingSessionProvider.fareDetail.currency.precision,
                                    bookingSessionProvider.fareDetail.currency.code,
                                    allocationResult.allocatedMiles)
                        }
                        // Failure branches pass the cache's current key so that the view can fall
                        // back to the last selected amount.
                        allocationResult is AllocationResult.InternetConnectivityFailure ->
                            view.showConnectivityError(allocationResult.lastAllocatedMiles)
                        allocationResult is AllocationResult.GenericFailure ->
                            view.showAllocationError(allocationResult.lastAllocatedMiles)
                    }
                }
    }

    override fun onPaymentSelected() {
        if (isLoading) {
            view.showProcessingInProgress()
        } else {
            // The surcharge is read once, before subscribing.
            val potentialCreditCardSurcharge = bookingSessionProvider.potentialCreditCardSurcharge
            // Flow: last selected result, then AllocateMilesDetails, then the resolver's result as
            // an Observable, then PaymentSelectionState. The spinner shows on subscribe and hides
            // on any termination.
            val disposable = payWithMilesAllocateProvider.observeLastSelectedResult()
                    .flatMap { allocationResult ->
                        val allocateMilesDetails = allocationMilesDetailsMapper.toAllocateMilesDetails(allocationResult as AllocationResult.AllocationSuccess)
                        groupedTokenPaymentDetailsProvider.resolve(potentialCreditCardSurcharge,allocateMilesDetails).toObservable()
                    }
                    .doOnSubscribe{
                        view.showLoadingSpinner()
                    }
                    .doFinally{
                        view.hideLoadingSpinner()
                    }
                    .subscribe { paymentSelectionState ->
                        processPaymentSelection(paymentSelectionState)
                    }
            // Tracked so that onViewPaused cancels it.
            compositeDisposable.add(disposable)
        }
    }

    override fun cancelAllocation() {
        // Because doFinally runs on dispose, this also resets isLoading and notifies the view.
        disposable?.dispose()
    }

    override fun onViewPaused() {
        disposable?.dispose()
        // clear disposes the tracked subscriptions but leaves the container usable for later adds.
        compositeDisposable.clear()
    }

    private fun renderMilesState(miles: PayWithMiles, details: AllocateMilesDetails) {
        with(miles) {
            // The check uses totalAvailableMiles, while the summary shows availableMiles. Example:
            // total 15000, minimum 10000 and block 5000 gives 15000 >= 15000, which is enough,
            // while 14999 is not.
            if (totalAvailableMiles >= (minimumMiles + milesBlock)) {
                view.showEnoughMiles()
            } else {
                view.showInsufficientMiles(minimumMiles)
            }
        }
        with(miles) {
            view.showMilesSummary(availableMiles, milesBlock, minimumMiles, conversionRateToSgd, details.remainingAmount, bookingSessionProvider.fareDetail.currency.precision)
        }
    }

    private fun renderPassengerCount() {
        val passengerCount = bookingSessionProvider.passengerCount
        view.showPassengerSummary(passengerCount, buildFareViewModel())

    }

    private fun buildFareViewModel(): FareViewModel {
        with(bookingSessionProvider) {
            var total = fareDetail.totalAmount
            // A null result means no seat charge. Otherwise it is added: a fare of 500.00 with
            // seats of 30.00 shows 530.00.
            val seatDeductionAmount: BigDecimal? = seatSelectedAmountFactory.calculateTotal(seatSelectedData)
            if (seatDeductionAmount != null) total = total.add(seatDeductionAmount)
            return fareViewModelProvider.formatFareViewModel(total,
                    fareDetail.currency.precision,
                    fareDetail.currency.code)
        }
    }

    private fun processPaymentSelection(selectionState: PaymentSelectionState) {
        // Reads the last selected result again to pair it with the resolved state.
        val disposable = payWithMilesAllocateProvider.observeLastSelectedResult()
                .subscribe { allocationResult ->

                    val allocateMilesDetails = allocationMilesDetailsMapper.toAllocateMilesDetails(allocationResult as AllocationResult.AllocationSuccess)

                    // Both method states pass their own details, and only the surcharge state
                    // passes surchargeDetails. ErrorState logs its message and then shows an empty
                    // list, the same as NoPaymentMethods. Loading shows a fixed error code string,
                    // and TimeoutFailure shows its own code.
                    when (selectionState) {
                        is PaymentSelectionState.PaymentMethodsWithSurcharge -> view.showPaymentDetails(selectionState.paymentDetails,
                                selectionState.surchargeDetails,
                                selectionState.address,
                                allocateMilesDetails)
                        is PaymentSelectionState.PaymentMethodsWithoutSurcharge -> view.showPaymentDetails(selectionState.paymentDetails,
                                null,
                                selectionState.address,
                                allocateMilesDetails)
                        is PaymentSelectionState.ErrorState -> {
                            view.sendCrashlyticsLog(selectionState.message)
                            view.showPaymentDetails(listOf(),
                                    null,
                                    selectionState.address,
                                    allocateMilesDetails)
                        }
                        is PaymentSelectionState.NoPaymentMethods -> view.showPaymentDetails(listOf(),
                                null,
                                selectionState.address,
                                allocateMilesDetails
                        )
                        is PaymentSelectionState.Loading -> view.showErrorCode("401")
                        is PaymentSelectionState.TimeoutFailure -> view.showErrorCode(selectionState.errorCode)
                        is PaymentSelectionState.Idle -> {
                            // With the flag off, Idle leaves the view unchanged.
                            if (bookingFeatureFlag.enableCIBRefreshTokenExpiry()) {
                                view.showRefreshTokenExpired()
                            }
                        }
                    }

                }
        compositeDisposable.add(disposable)
    }
}
