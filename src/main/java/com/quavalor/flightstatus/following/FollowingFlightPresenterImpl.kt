/*
 * Loads the user's followed flights from storage and fetches live status for one chosen flight,
 * reporting to the attached view. attachView must run before any load because the view is
 * lateinit. The status path goes from the parcel through the request factory to the service, then
 * to showFlightStatus or handleError. Subscriptions are collected in the shared
 * CompositeDisposable that detachView clears.
 */
package com.quavalor.flightstatus.following

import com.quavalor.baseui.DateProvider
import com.quavalor.database.flightstatus.FlightStatusRepository
import com.quavalor.database.flightstatus.UserFollowedFlightParcel
import com.quavalor.msl.flightstatus.FlightStatusResponse
import com.quavalor.msl.flightstatus.FlightStatusService
import com.quavalor.network.MslException
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FollowingFlightPresenterImpl @Inject constructor(
        private val flightStatusStore: FlightStatusRepository,
        private val followedFlightsFactory: FollowingFlightMapper,
        private val requestFactory: FlightStatusRequestFactory,
        private val flightStatusService: FlightStatusService,
        private val compositeDisposable: CompositeDisposable,
        private val dateProvider: DateProvider) : FollowingFlightContract.FollowingFlightPresenter {

    /**
     * Reading this before attachView throws; detachView does not reset it.
     */
    private lateinit var view: FollowingFlightContract.FollowingFlightView

    override fun attachView(view: FollowingFlightContract.FollowingFlightView) {
        this.view = view
    }

    override fun loadFollowedFlights() {
        // Runs synchronously on the calling thread. An empty mapped list does not match the
        // footer-only check below, so it goes to showFollowedFlights.
        val listOfViewModels = followedFlightsFactory.toViewModels(flightStatusStore.getFollowedFlights())

        // Only the footer means there are no followed flights
        if (listOfViewModels.size == 1 && listOfViewModels[0].viewType == 1) {
            view.showNoFlights()
        } else {
            view.showFollowedFlights(listOfViewModels)
        }
    }

    override fun loadFlightStatus(followedFlightParcel: UserFollowedFlightParcel) {
        // Direction "D" sends the departure date and anything else sends the arrival date. Because
        // the factory turns any direction except "A" into "D", a direction of "X" sends the
        // arrival date with direction "D".
        val flightStatusRequest = requestFactory.createRequest(
                followedFlightParcel.airlineCode,
                followedFlightParcel.flightNumber,
                followedFlightParcel.direction,
                if (followedFlightParcel.direction == "D")
                    followedFlightParcel.departureDate
                else
                    followedFlightParcel.arrivalDate
        )

        // The spinner shows on subscribe and hides after either success or error.
        val disposable = flightStatusService.getFlightStatusByNumber(flightStatusRequest)
                .doOnSubscribe { view.showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .subscribe(
                        { flightStatusResponse ->
                            showFlightStatus(flightStatusResponse, followedFlightParcel)
                        },
                        {
                            handleError(it)
                        }
                )
        // Kept so that detachView can dispose the request and stop callbacks to a detached view.
        compositeDisposable.add(disposable)
    }

    private fun showFlightStatus(flightStatusResponse: FlightStatusResponse, followedFlightParcel: UserFollowedFlightParcel) {
        val currentDate = dateProvider.todayDateTime.toString()

        // With several flights, the first one shown is the one where any segment's origin time
        // equals the parcel's departure date and the last segment's destination time equals its
        // arrival date. The strings must match exactly. If none match, nothing is shown.
        if (flightStatusResponse.flights.size > 1) {
            for (flight in flightStatusResponse.flights) {
                val listStartTimes = mutableListOf<String>()
                for (segmentModel in flight.segments) {
                    listStartTimes.add(segmentModel.origin.scheduledTime)
                }
                val endTime = flight.segments[flight.segments.size - 1].destination.scheduledTime
                if (listStartTimes.contains(followedFlightParcel.departureDate)
                        && endTime == followedFlightParcel.arrivalDate) {
                    view.showFlight(
                            flight,
                            flightStatusResponse.direction,
                            currentDate
                    )
                    break
                }
            }
        } else {
            // A single flight is shown without matching; an empty list makes this index throw.
            view.showFlight(flightStatusResponse.flights[0], flightStatusResponse.direction, currentDate)
        }
    }

    fun handleError(error: Throwable) {
        with(error) {
            if (this is MslException) {
                this.exceptionModel.let { exceptionModel ->
                    if (exceptionModel.getCode() == "504") {
                        view.showNetworkError()
                    } else {
                        view.showError(exceptionModel.title, exceptionModel.message)
                    }
                }
            } else {
                view.showNetworkError()
            }
        }
    }

    override fun detachView() {
        // Clearing disposes the current subscriptions but keeps the container usable, so later
        // calls to loadFlightStatus can add to it again.
        compositeDisposable.clear()
    }
}
