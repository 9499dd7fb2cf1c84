/*
 * Presenter for the airport map: loads a segment pair from the trips repository, turns a Success
 * into a view model through the factory, and sends anything else to the view's error state.
 * Subscriptions are kept in a shared CompositeDisposable that is cleared when the view pauses.
 * attachView must be called before loadTrip delivers a result.
 */
package com.quavalor.mytrips.airportmap

import com.quavalor.mytrips.repository.MyTripsRepository
import com.quavalor.mytrips.repository.SegmentResult
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DefaultAirportMapPresenter @Inject constructor(private val tripProvider: MyTripsRepository,
                                                     private val airportMapFactory: AirportMapFactory,
                                                     private val compositeDisposable: CompositeDisposable)
    : AirportMapContract.AirportMapPresenter {


    /**
     * lateinit, so a result arriving before attachView would throw.
     */
    private lateinit var view: AirportMapContract.AirportMapView

    override fun attachView(view: AirportMapContract.AirportMapView) {
        this.view = view
    }

    override fun loadTrip(bookingReference: String, segmentIndex: Int) {

        // A non-Success result and a stream error both end in showError.
        val loadDisposable = tripProvider.loadSegmentPair(bookingReference, segmentIndex).subscribe(
            { segmentPairResult: SegmentResult ->
                if (segmentPairResult is SegmentResult.Success) displayAirportMap(segmentPairResult)
                else notifyViewError()
            }, { notifyViewError() }
        )

        // Tracking the subscription lets onViewPaused cancel a load still in flight.
        compositeDisposable.add(loadDisposable)
    }

    private fun displayAirportMap(airportMapResult: SegmentResult.Success) {
        val viewModel = airportMapFactory.create(airportMapResult)
        view.renderAirportMap(viewModel)
    }

    private fun notifyViewError() {
        view.showError()
    }

    override fun onViewPaused() {
        // clear disposes current subscriptions but leaves the composite usable, so the next
        // loadTrip on resume can still add to it.
        compositeDisposable.clear()
    }
}
