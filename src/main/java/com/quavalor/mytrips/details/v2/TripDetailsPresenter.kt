/*
 * Turns user actions on the trip details screen into repository, baggage and check-in lookups, and
 * turns each outcome into a View call. Trip data is mapped into a screen model and pager items and
 * can also be synced to the calendar. Asynchronous requests are Rx subscriptions kept in one
 * CompositeDisposable, which clearSubscriptions empties. Failures go through handleBookingError or
 * showErrorMessage, which treat MslException apart from other throwables.
 */
package com.quavalor.mytrips.details.v2

import com.quavalor.baseui.DateTimeFormatter
import com.quavalor.database.trip.TripDetailsHolder
import com.quavalor.featureflag.checkin.CheckInFeatureFlag
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsProvider
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsResponse
import com.quavalor.msl.mytrips.details.Passengers
import com.quavalor.mytrips.details.BoardingPassRequestFactory
import com.quavalor.mytrips.details.CheckInDetailsLoader
import com.quavalor.mytrips.details.TripDetailsResult
import com.quavalor.mytrips.details.TripDetailsViewModelMapper
import com.quavalor.mytrips.repository.CalendarSyncManager
import com.quavalor.mytrips.repository.MyTripsRepository
import com.quavalor.network.MslException
import com.quavalor.network.configurations.SchedulerConfiguration

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TripDetailsPresenter @Inject constructor(
        private val boardingPassRequestFactory: BoardingPassRequestFactory,
        private val compositeDisposable: CompositeDisposable,
        private val tripProvider: MyTripsRepository,
        private val baggageDetailsProvider: BaggageDetailsProvider,
        private val dateTimeFormatter: DateTimeFormatter,
        private val firebaseLogProvider: FirebaseLogProvider,
        private val tripDetailsViewModelFactory: TripDetailsViewModelMapper,
        private val pagerItemViewModelFactory: TripDetailsPagerItemMapper,
        private val checkInFeatureFlag: CheckInFeatureFlag,
        private val tripDetailsCalendarSyncFactory: CalendarSyncManager,
        private val schedulerConfiguration: SchedulerConfiguration,
        private val checkInSummaryProvider: CheckInDetailsLoader
) : TripDetailsContract.Presenter {

    /**
     * Set only by attachView; because it is lateinit, reading it before that call throws
     * UninitializedPropertyAccessException, so every method below depends on attachView having
     * run.
     */
    private lateinit var view: TripDetailsContract.View


    companion object {

        const val MSL_BOARDING_PASS_UNAVAILABLE_CODE = "MBP_OPR_AL_ERR"
        const val MSL_SERVICE_UNAVAILBLE_CODE = "504" // service unavailable
    }

    override fun attachView(view: TripDetailsContract.View) {
        this.view = view
    }

    override fun loadTripDetails(tripDetailsWrapper: TripDetailsHolder, lastName: String, disableCheckinLayout: Boolean) {
        // The screen model is built first because the pager items are derived from it together
        // with the passenger's last name.
        val myTripsTripDetailsViewModel = tripDetailsViewModelFactory.toViewModel(tripDetailsWrapper)
        val pagerItems = pagerItemViewModelFactory.createPagerItems(myTripsTripDetailsViewModel, lastName)
        view.showTripDetails(myTripsTripDetailsViewModel, pagerItems, disableCheckinLayout)
        // Calendar sync runs after the screen is shown, and only when the feature flag allows it
        // and the holder carries details; details is read again for the call, hence the non-null
        // assertion.
        if (checkInFeatureFlag.enableCalendarSync() && tripDetailsWrapper.details != null) {
            tripDetailsCalendarSyncFactory.syncTripDetails(tripDetailsWrapper.details!!);
        }
    }

    override fun clearSubscriptions() {
        // clear disposes every request added below but leaves the container usable, so later calls
        // on this presenter can still add new subscriptions.
        compositeDisposable.clear()
    }

    override fun refreshTrip(bookingReference: String) {
        tripProvider.setRefreshFlag(true, bookingReference)
    }

    override fun onCheckInClicked(bookingReference: String, lastName: String) {
        firebaseLogProvider.logEvent("trip_contextual_check_in")
        loadCheckInSummary(bookingReference, lastName, isManageCheckIn = false)
    }

    override fun onManageCheckIn(bookingReference: String, lastName: String) {
        firebaseLogProvider.logEvent("trip_contextual_manage_check_in")
        loadCheckInSummary(bookingReference, lastName, isManageCheckIn = true)
    }

    override fun onViewBoardingPass(canCheckIn: Boolean, bookingReference: String) {
        firebaseLogProvider.logEvent("trip_contextual_view_boarding_pass")
        // A true canCheckIn means the boarding pass is reported unavailable rather than opened;
        // only when it is false does the boarding pass screen open.
        if (canCheckIn)
            view.showBoardingPassUnavailable()
        else
            view.showBoardingPassScreen(bookingReference)
    }

    override fun onBoardingPassClicked(canCheckIn: Boolean, bookingReference: String) {
        if (canCheckIn)
            view.showBoardingPassUnavailable()
        else
            view.showCheckInScreen(bookingReference)
    }

    override fun checkBoardingPassAvailable(bookingReference: String, segmentIndex: Int) {

        // A true result leads to the prompt, while a false result and any error both end in the
        // same boarding pass error.
        val disposable = tripProvider.hasBoardingPasses(bookingReference, segmentIndex)
                .subscribe( { hasBoardingPass ->
                    when (hasBoardingPass) {
                        true -> view.showBoardingPassPrompt(bookingReference, segmentIndex)
                        else -> view.showBoardingPassError()
                    }
                }, {
                    view.showBoardingPassError()
                })

        compositeDisposable.add(disposable)
    }
    override fun trackManageBooking() {
        firebaseLogProvider.logEvent("trip_contextual_manage_booking")
    }

    override fun showCheckInOrUnavailable(canCheckIn: Boolean, bookingReference: String,
                                          segmentIndex: Int) {
        if (! canCheckIn) {
            view.showCheckInClosed()
        } else {
            view.showCheckInForSegment(bookingReference, segmentIndex)
        }
    }

    override fun loadBaggageDetails(isBaggageAvailable: Boolean,
                                    passengersList: List<Passengers>,
                                    scheduledTime: String,
                                    airlineCode: String,
                                    flightNumber: String,
                                    originAirportCode: String,
                                    destinationAirportCode: String,
                                    operatingAirlineCode: String,
                                    operatingFlightNumber: String) {

        // When baggage is not available, no request is made and the unavailable state is shown
        // straight away.
        if (isBaggageAvailable) {
            // The request uses the operating airline code and flight number and only the date part
            // of scheduledTime, while the view later receives airlineCode and flightNumber for
            // display.
            val disposable = baggageDetailsProvider.getBaggageDetails(
                    passengersList,
                    dateTimeFormatter.getSegmentDateOnly(scheduledTime),
                    operatingAirlineCode, operatingFlightNumber, originAirportCode, destinationAirportCode)
                    .doOnSubscribe { view.showLoadingSpinner() }
                    .doOnTerminate { view.hideLoadingSpinner() }
                    .subscribe(
                            { response: BaggageDetailsResponse -> view.showBaggageDetails(passengersList, response.bagStatus,
                                    airlineCode, flightNumber, originAirportCode, destinationAirportCode) },
                            { e -> showErrorMessage(e) })
            compositeDisposable.add(disposable)
        } else {
            view.showBaggageUnavailable()
        }
    }

    override fun loadCheckInForSegment(isCheckInOpen: Boolean, bookingRef: String,
                                       segmentIndex: Int) {

        val disposable = tripProvider.hasBoardingPasses(bookingRef, segmentIndex)
                .subscribe( { hasBoardingPass ->
                   handleBoardingPassResult(hasBoardingPass, isCheckInOpen, bookingRef, segmentIndex)
                }, { exception ->
                    handleBookingError(exception)
                })

        compositeDisposable.add(disposable)
    }

    private fun handleBoardingPassResult(hasBoardingPass: Boolean, isCheckInOpen: Boolean,
                                         bookingReference: String, segmentIndex: Int) {
        // The branch order matters: an existing pass is shown even when check-in is closed, and a
        // new request is made only when there is no pass and check-in is open. For example,
        // hasBoardingPass false with isCheckInOpen false goes straight to the error.
        when {
            hasBoardingPass -> view.showBoardingPass(bookingReference, segmentIndex)
            isCheckInOpen -> {
                val checkInPassengers = tripProvider
                        .getCheckInPassengerList(bookingReference, segmentIndex)

                // With no check-in passengers for the segment there is nothing to build a request
                // from, so the no boarding pass error is shown without any network call.
                if (checkInPassengers.isNotEmpty()) {

                    val checkinBoardingPassRequest = boardingPassRequestFactory
                            .toRequestFromTripPassengers(bookingReference, checkInPassengers)

                    val disposable = tripProvider.requestBoardingPasses(checkinBoardingPassRequest, segmentIndex)
                            .subscribeOn(schedulerConfiguration.ioScheduler())
                            .observeOn(schedulerConfiguration.mainScheduler())
                            .doOnSubscribe { view.showLoadingSpinner() }
                            .doOnTerminate { view.hideLoadingSpinner() }
                            .subscribe( { boardingPasses ->
                                if (boardingPasses != null && boardingPasses.isNotEmpty()) {
                                    view.showBoardingPass(bookingReference, segmentIndex)
                                } else {
                                    view.showNoBoardingPassError()
                                }
                            }, { exception ->
                                handleBookingError(exception)
                            })

                    compositeDisposable.add(disposable)

                } else {
                    view.showNoBoardingPassError()
                }
            }
            else -> view.showNoBoardingPassError()
        }
    }
    private fun handleBookingError(exception: Throwable) {

        // MslException codes pick the message: the boarding pass unavailable code, the service
        // unavailable code, or otherwise a dialog with the exception's own title and message.
        when (exception) {
            is MslException -> {

                val exceptionModel = exception.exceptionModel

                when (exceptionModel.getCode()) {
                    MSL_BOARDING_PASS_UNAVAILABLE_CODE -> {
                        view.showBoardingPassUnavailable()
                    }
                    MSL_SERVICE_UNAVAILBLE_CODE -> view.showServiceUnavailable()

                    else -> view.showErrorDialog(exceptionModel.title, exceptionModel.message)
                }
            }
            else -> {
                // Any other throwable goes to the view as an unknown error and is then followed by
                // the no boarding pass error, so one failure produces two view calls.
                view.showUnknownError(exception)
                view.showNoBoardingPassError()
            }
        }
    }

    private fun showErrorMessage(e: Throwable?) {
        if (e is MslException) {
            var exceptionModel = e.exceptionModel
            view.showErrorDialog(exceptionModel.title, exceptionModel.message)
        } else {
            view.showGenericError()
        }
    }

    private fun loadCheckInSummary(bookingReference: String, lastName: String, isManageCheckIn: Boolean) {
        // The booking is flagged for refresh before the check-in details are fetched, whatever the
        // fetch later returns.
        refreshTrip(bookingReference)

        val disposable = checkInSummaryProvider.fetchCheckInDetails(bookingReference, lastName)
                .doOnSubscribe { view.showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .subscribe({ tripDetailsResult ->
                    when {
                        tripDetailsResult is TripDetailsResult.Success -> view.showCheckInResult(
                                tripDetailsResult.checkInSegmentResponse, tripDetailsResult.odMessagesResponse,
                                bookingReference, lastName)
                        tripDetailsResult is TripDetailsResult.Failure -> view.showErrorDialog(tripDetailsResult.title, tripDetailsResult.errorMessage)
                        // A timeout is reported differently for each entry point: when
                        // isManageCheckIn is true it gives the generic error, and when it is
                        // false, as from onCheckInClicked, it shows that there is no flight to
                        // check in.
                        tripDetailsResult is TripDetailsResult.Timeout -> {
                            if (isManageCheckIn) {
                                view.showGenericError()
                            } else {
                                view.showNoCheckInFlight()
                            }
                        }
                        else -> view.showGenericError()
                    }
                })

        compositeDisposable.add(disposable)
    }
}
