/*
 * Loads a seat map through RxJava, passes each result to the view with two feature-flag values,
 * and holds an optional saved Success result. Every callback uses the view given to setView, so
 * that call must come first. Subscriptions share one CompositeDisposable, which is cleared on
 * pause.
 */
package com.quavalor.mbseat.seatmapview

import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.mbseat.MbSeatMapHelper
import com.quavalor.mbseat.MbSeatMapProvider
import com.quavalor.mbseat.seatselection.MbSeatSessionCache
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MbSeatMapViewPresenter @Inject constructor(
        private val compositeDisposable: CompositeDisposable,
        private val mbSeatMapProvider: MbSeatMapProvider,
        private val mbSeatMapHelper: MbSeatMapHelper,
        private val bookingFeatureFlag: BookingFeatureFlag,
        private val mbSeatSessionCache: MbSeatSessionCache

) : MbSeatMapViewContract.Presenter {

    private lateinit var view: MbSeatMapViewContract.View
    private var result: SeatMapResultV2.Success? = null

    override fun setView(view: MbSeatMapViewContract.View) {
        this.view = view
    }

    /**
     * True when at least one passenger's indicator is exactly true; a null indicator counts as
     * false, and an empty passenger list gives false.
     */
    override fun isEmergencyExitSelected(result: SeatMapResultV2.Success): Boolean = result.passengers.any { it.isEmergencySeatIndicator == true }

    /**
     * Asks for confirmation only for a Success result that the helper reports as changed; any
     * other result navigates back at once.
     */
    override fun onBackClickedResult(result: SeatMapResultV2) = if (result is SeatMapResultV2.Success && mbSeatMapHelper.isAnyPaxSeatChanged(result)) {
            view.showLeaveConfirmationDialog() } else { view.navigateToMbSeatSelection() }

    override fun onBackPressed() = view.handleOnBackPressed()

    override fun onViewCreated(mbSeatMapInput: MbSeatMapInput) {
        compositeDisposable.add(
                mbSeatMapProvider.getSeatMap(mbSeatMapInput)
                        .doOnSubscribe { view.showLoadingSpinner() }
                        .subscribe({
                            view.showSeatMap(it, bookingFeatureFlag.enableSeatSelectionPaxAutoSwitch(), bookingFeatureFlag.enableSeatSelectionLegend())
                            // Checked only after the map has been shown, so the timeout message
                            // follows the loaded seats.
                            if (mbSeatSessionCache.isSessionTimeoutFailure) {
                                view.showSessionTimeoutFailure()
                            }
                        }, { })
        )
    }

    override fun onViewDestroy() {
        result = null
    }

    override fun onViewPaused() {
        // clear disposes pending loads but leaves the container open, so later onViewCreated or
        // reloadSeatMap calls can still add to it.
        compositeDisposable.clear()
    }

    /**
     * Unlike onViewCreated, this shows no spinner and skips the session timeout check.
     */
    override fun reloadSeatMap(mbSeatMapInput: MbSeatMapInput) {
        compositeDisposable.add(
                mbSeatMapProvider.getSeatMap(mbSeatMapInput)
                        .subscribe({ view.showSeatMap(it, bookingFeatureFlag.enableSeatSelectionPaxAutoSwitch(), bookingFeatureFlag.enableSeatSelectionLegend()) }, { })
        )
    }

    override val savedSeatMapResult: SeatMapResultV2.Success?
        get() = result

    override fun saveSeatMapResult(result: SeatMapResultV2.Success?) { this.result = result }
}
