/*
 * Runs a seat selection screen for one booking, identified by booking reference and last name. It
 * loads a seat summary, stores its session id and selected data, and shows list view models built
 * from that stored state. Seat map results and update responses are merged into the same data
 * helper, and the list and fare bar are then redrawn from it. On confirmation it either submits a
 * seat update or goes straight on, then opens a success screen or a payment screen depending on
 * whether the total fare is above zero. Every subscription goes into one composite that is cleared
 * when the view pauses, and setView must run before any other call because each flow reports to
 * the view.
 */
package com.quavalor.mbseat.seatselection

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel
import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModelFactory
import com.quavalor.mbseat.seatselection.payment.BookingMbPaymentInput
import com.quavalor.mbseat.seatselection.payment.BookingMbPaymentInputFactory
import com.quavalor.mbseat.seatselection.payment.PaymentTypesProvider
import com.quavalor.mbseat.seatselection.widget.TotalFareInput
import com.quavalor.mbseat.seatselection.widget.TotalFareInputFactory
import com.quavalor.mbseat.updateseat.MbSeatUpdateProvider
import com.quavalor.mbseat.updateseat.MbSeatUpdateResult
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2
import com.quavalor.trip.details.TripDetailsProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Holds no selection state of its own apart from the view; selections live in the data helper, and
 * the session id and selected booking live in the session cache, so every flow reads and writes
 * through those two.
 */
class MbSeatSelectionPresenter @Inject constructor(private val mbSeatSelectionListViewModelFactory: MbSeatSelectionListViewModelFactory,
                                                   private val compositeDisposable: CompositeDisposable,
                                                   private val mbSeatSelectionProvider: MbSeatSelectionProvider,
                                                   private val totalFareInputFactory: TotalFareInputFactory,
                                                   private val mbSeatSelectionDataHelper: MbSeatSelectionDataHelper,
                                                   private val mbSeatUpdateProvider: MbSeatUpdateProvider,
                                                   private val tripProvider: TripDetailsProvider,
                                                   private val paymentTypesProvider: PaymentTypesProvider,
                                                   private val mbSeatSessionCache: MbSeatSessionCache,
                                                   private val bookingMbPaymentInputFactory: BookingMbPaymentInputFactory,
                                                   private val mbSeatSelectionCheckInProvider: MbSeatSelectionCheckInProvider) : MbSeatSelectionContract.Presenter {

    /**
     * Reading this before setView throws UninitializedPropertyAccessException, so setView must run
     * before any other presenter method.
     */
    private lateinit var view: MbSeatSelectionContract.View

    override fun setView(view: MbSeatSelectionContract.View) {
        this.view = view
    }

    override fun clearSeatSelectionData() {
        mbSeatSelectionDataHelper.clearSeatSelectionData()
    }

    override fun refreshTripDetails() {
        tripProvider.refresh(true)
    }

    /**
     * The fare bar depends only on whether any passenger is selected, and isGoToPayment tells the
     * list factory whether a payment step follows.
     */
    override fun generateViewModels(): List<MbSeatSelectionListViewModel> {
        if (mbSeatSelectionDataHelper.isAnyPassengerSelected()) {
            view.showTotalFareBar(totalFareInputFactory.totalFareInput)
        } else {
            view.hideTotalFareBar()
        }

        return mbSeatSelectionListViewModelFactory.generateViewModels(isGoToPayment())
    }

    override fun onViewCreated(bookingReference: String, lastName: String) {
        updateSummaryData(bookingReference, lastName)
    }

    /**
     * Nothing happens unless the box is checked. A network update runs only when at least one seat
     * changed; otherwise the presenter goes on directly when the helper allows it, and if neither
     * holds the click is ignored.
     */
    override fun onConfirmationClicked(isChecked: Boolean) {
        if (isChecked && mbSeatSelectionDataHelper.isAtLeastOneSeatUpdated()) {
            // doOnTerminate fires on both completion and error, so the spinner is hidden either
            // way.
            compositeDisposable.add(mbSeatUpdateProvider.updateSeat()
                                            .doOnSubscribe { view.showLoadingSpinner() }
                                            .doOnTerminate { view.hideLoadingSpinner() }
                                            .subscribe({ result ->
                                                if (result is MbSeatUpdateResult.Success) {
                                                    handleMBSeatUpdateData(result)
                                                } else if (result is MbSeatUpdateResult.GenericFailure) {
                                                    handleGenericFailure(result)
                                                } else if (result is MbSeatUpdateResult.SessionTimeOutFailure) {
                                                    handleSessionTimeOutFailure()
                                                }
                                            }, { }))
        } else if (isChecked && mbSeatSelectionDataHelper.canProceedToSuccess()) {
            proceedToSuccess()
        }
    }

    /**
     * clear disposes pending requests but, unlike dispose, leaves the composite open for later add
     * calls when the screen resumes.
     */
    override fun onViewPaused() {
        compositeDisposable.clear()
    }

    override fun onSeatSelected(result: SeatMapResultV2.Success) {
        // The result is merged before the models are regenerated, so the redrawn list shows the
        // newly picked seat.
        mbSeatSelectionDataHelper.updateSeatSelectionData(result)

        view.showMbSeatSelection(generateViewModels())
    }

    override fun isEmergencyExitSelected(result: SeatMapResultV2.Success): Boolean {
        // Returns false for an empty passenger list; a single flagged passenger is enough to
        // return true.
        return result.passengers.any { it.isEmergencySeatIndicator }
    }

    override fun resetMbSeatSelection(bookingReference: String, lastName: String) {

        // Same load as onViewCreated, but clears existing selections before the fresh summary is
        // saved.
        updateSummaryData(bookingReference, lastName, needResetSelectionData = true)
    }

    override fun onCheckInClicked() {
        // Does nothing when no seat data has been cached yet; the cached booking reference and
        // last name are used for the request.
        mbSeatSessionCache.seatSelectedData?.let {
            compositeDisposable.add(mbSeatSelectionCheckInProvider.getCheckInSummaryDetails(mbSeatSessionCache.seatSelectedData!!.bookingReference, mbSeatSessionCache.seatSelectedData!!.lastName)
                    .doOnSubscribe { view.showLoadingSpinner() }
                    .doOnTerminate { view.hideLoadingSpinner() }
                    .subscribe { result ->
                        if (result is MbCheckInSegmentResult.Success) {
                            handleCheckInSummarySuccessResponse(result, mbSeatSessionCache.seatSelectedData!!.bookingReference, mbSeatSessionCache.seatSelectedData!!.lastName)
                        } else {
                            handleCheckInSummaryDetailsErrorResponse()
                        }
                    })
        }
    }

    private fun handleCheckInSummarySuccessResponse(checkInSummaryResult: MbCheckInSegmentResult.Success, bookingReference: String, lastName: String) {
        // shouldGoToCheckedInTab is always true from this path.
        view.launchCheckInSummary(
                response = checkInSummaryResult.checkInSegmentResponse,
                odMessagesResponse = checkInSummaryResult.odMessagesResponse,
                bookingReference = bookingReference,
                showTurkishTAndC = checkInSummaryResult.showTurkishTAndC,
                lastName = lastName,
                shouldGoToCheckedInTab = true)
    }

    private fun handleCheckInSummaryDetailsErrorResponse() {
        view.showCheckInError()
    }

    private fun updateSummaryData(bookingReference: String, lastName: String, needResetSelectionData: Boolean = false) {
        // Each result type maps to one UI response. MismatchFailure logs its throwable before the
        // generic error, and any other result type is dropped silently.
        compositeDisposable.add(mbSeatSelectionProvider.getSeatSummary(bookingReference = bookingReference,
                                                                       lastName = lastName)
                                        .doOnSubscribe { view.showLoadingSpinner() }
                                        .doOnTerminate { view.hideLoadingSpinner() }
                                        .subscribe { result ->
                                            if (result is GetSeatSelectionResult.Success) {
                                                handleGetSeatSelectionSuccess(result.seatSelectionSummaryData, bookingReference, lastName, needResetSelectionData)
                                            } else if (result is GetSeatSelectionResult.MslFailure) {
                                                view.showMslError(result.title, result.message)
                                            } else if (result is GetSeatSelectionResult.GenericFailure || result is GetSeatSelectionResult.TimeoutFailure) {
                                                view.showGenericError()
                                            } else if (result is GetSeatSelectionResult.MismatchFailure) {
                                                view.sendCrashlyticsLog(result.throwable)
                                                view.showGenericError()
                                            }
                                        })
    }

    private fun handleGetSeatSelectionSuccess(seatSelectionSummaryData: SeatSelectionSummaryData,
                                              bookingReference: String,
                                              lastName: String,
                                              needResetSelectionData: Boolean = false) {
        // Clearing has to come before saveSeatSelectedData, or the freshly saved data would be
        // wiped.
        if (needResetSelectionData) {
            mbSeatSelectionDataHelper.clearSeatSelectionData()
        }

        // The stored session id is read again later when the payment input is built.
        mbSeatSessionCache.saveSessionId(seatSelectionSummaryData.sessionId)

        mbSeatSelectionDataHelper.saveSeatSelectedData(seatSelectionSummaryData, bookingReference, lastName)

        // This calls the factory's own method, not the presenter's generateViewModels, so the fare
        // bar is left unchanged here.
        val listViewModels = mbSeatSelectionListViewModelFactory.generateViewModels()

        view.showMbSeatSelection(listViewModels)

        shouldShowMbSeatPendingView(seatSelectionSummaryData)
    }

    private fun shouldShowMbSeatPendingView(seatSelectionSummaryData: SeatSelectionSummaryData) {
        // Example: with two segments where only one passenger in the second has status "PENDING",
        // shouldDisplay is true.
        val shouldDisplay = seatSelectionSummaryData.segments.any { segment -> segment.passengers.any { it.seatStatus == "PENDING" } }

        if (shouldDisplay) {
            view.showMbSeatPendingView()
        } else {
            view.hideMbSeatPendingView()
        }
    }

    private fun handleGenericFailure(result: MbSeatUpdateResult.GenericFailure) {
        // The failure response still carries update data, so it is merged first; resetAfterFailure
        // lets the factory rebuild rows after a partial failure.
        mbSeatSelectionDataHelper.updateSeatSelectionData(result.mbSeatUpdateData)

        val listViewModels = mbSeatSelectionListViewModelFactory.generateViewModels(goToPayment = isGoToPayment(),
                                                                                    resetAfterFailure = true)
        // Payment is offered unless every segment reports all failures. For segments [all failed,
        // partly failed] showPayment is true; with zero segments, all() is true, so showPayment is
        // false.
        val showPayment = !result.mbSeatUpdateData.segments.all { it.isAllFailureInSegment }
        val totalFareInput = totalFareInputFactory.totalFareInput

        view.showMbSeatSelection(listViewModels)

        updateFarePriceBar(totalFareInput)

        view.showSeatSelectionErrorPopup(isGoToPayment(), showPayment)
    }

    private fun updateFarePriceBar(totalFareInput: TotalFareInput) {
        // Example: 1 adult, 0 children and 0 infants gives a sum of 1, so the bar is shown; a sum
        // of 0 hides it.
        if (totalFareInput.passengerCount.adultCount + totalFareInput.passengerCount.childCount + totalFareInput.passengerCount.infantCount > 0
        ) {
            view.showTotalFareBar(totalFareInput)
        } else {
            view.hideTotalFareBar()
        }
    }

    private fun handleSessionTimeOutFailure() {
        view.showSessionTimeoutFailure()
    }

    private fun handleMBSeatUpdateData(result: MbSeatUpdateResult.Success) {
        // Merging before proceedToSuccess means the payment input and the success screen see the
        // confirmed seats.
        mbSeatSelectionDataHelper.updateSeatSelectionData(result.mbSeatUpdateData)
        proceedToSuccess()
    }

    /**
     * A total fare of zero or less skips payment. Otherwise the cached seat data must exist,
     * because the !! throws when it is null, and payment types are fetched for its origin country
     * code.
     */
    private fun proceedToSuccess() {
        if (!isGoToPayment()) {
            view.goToMbSeatSelectionSuccess()
        } else {
            val seatSelectedData = mbSeatSessionCache.seatSelectedData!!
            val paymentInputObservable = paymentTypesProvider.getPaymentTypes(seatSelectedData.originCountryCode)

            compositeDisposable.add(paymentInputObservable.subscribe { paymentTypes ->
                if (paymentTypes.cardTypes.isNotEmpty()) {
                    generateBookingMbPaymentInput(paymentTypes, seatSelectedData)
                } else {
                    generateBookingMbPaymentInput(null, seatSelectedData)
                }
            })
        }
    }

    private fun isGoToPayment(): Boolean {
        // Payment is needed only when the factory reports an original total fare above zero.
        return totalFareInputFactory.isTotalFareOriginalAmountMoreThanZero()
    }

    private fun generateBookingMbPaymentInput(paymentTypes: BookingMbPaymentInput.PaymentTypes?, seatSelectedData: SeatSelectedData) {
        // Uses the session id saved when the summary loaded and the factory's current passenger
        // count, so it reflects the selections as they stand now.
        val input = bookingMbPaymentInputFactory.generateBookingMbPaymentInput(paymentTypes, seatSelectedData, totalFareInputFactory.passengerCount, mbSeatSessionCache.sessionId)
        view.goToSelectPaymentActivity(input)
    }
}
