/*
 * Acts as the presenter behind the next-trip card, turning card actions into repository and
 * service calls and reporting each outcome to the view given through setView. Check-in actions log
 * an analytics event, set the trip's refresh flag and load segment check-in status. The
 * boarding-pass action first asks whether passes are stored, then navigates or requests them for
 * the check-in passengers, while the baggage action loads bag statuses. Every subscription goes
 * into one CompositeDisposable, so clearSubscriptions cancels all in-flight loads.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsProvider;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsResponse;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.mytrips.details.BoardingPassRequestFactory;
import com.quavalor.mytrips.details.CheckInDetailsLoader;
import com.quavalor.mytrips.details.TripDetailsResult;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.mytrips.repository.MyTripsRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ContextualJourneyPresenterImpl implements ContextualJourneyNextTripContract.Presenter {

    private final BoardingPassRequestFactory boardingPassRequestFactory;
    private final BaggageDetailsProvider baggageDetailsService;
    private final CompositeDisposable compositeDisposable;
    private final MyTripsRepository tripRepository;
    private final DateTimeFormatter dateTimeFormatter;
    private final FirebaseLogProvider firebaseLogProvider;
    private final CheckInDetailsLoader tripDetailsService;
    /**
     * Set by setView and never cleared here. Every callback dereferences it, so it must be set
     * before the first action.
     */
    private ContextualJourneyNextTripContract.View view;

    @Inject
    public ContextualJourneyPresenterImpl(BoardingPassRequestFactory boardingPassRequestFactory,
                                          CompositeDisposable compositeDisposable, MyTripsRepository tripRepository,
                                          BaggageDetailsProvider baggageDetailsService,
                                          DateTimeFormatter dateTimeFormatter,
                                          FirebaseLogProvider firebaseLogProvider,
                                          CheckInDetailsLoader tripDetailsService) {
        this.boardingPassRequestFactory = boardingPassRequestFactory;
        this.baggageDetailsService = baggageDetailsService;
        this.compositeDisposable = compositeDisposable;
        this.tripRepository = tripRepository;
        this.dateTimeFormatter = dateTimeFormatter;
        this.firebaseLogProvider = firebaseLogProvider;
        this.tripDetailsService = tripDetailsService;
    }

    @Override
    public void setView(ContextualJourneyNextTripContract.View view) {
        this.view = view;
    }

    @Override
    public void clearSubscriptions() {
        // clear, unlike dispose, leaves the container usable, so loads started after this call are
        // still tracked.
        compositeDisposable.clear();
    }

    @Override
    public void saveTripId(String tripId) {
        // loadTripDetails calls this before each check-in status fetch, so the flag is set even
        // when that fetch later fails.
        tripRepository.setRefreshFlag(true, tripId);
    }

    @Override
    public void trackCheckIn(String tripId, String segmentId) {
        firebaseLogProvider.logEvent("trip_contextual_check_in");
        loadTripDetails(tripId, segmentId);
    }

    @Override
    public void trackManageCheckIn(String tripId, String segmentId) {
        firebaseLogProvider.logEvent("trip_contextual_manage_check_in");
        loadTripDetails(tripId, segmentId);
    }

    @Override
    public void trackViewBoardingPass(boolean enableBoardingPass) {
        firebaseLogProvider.logEvent("trip_contextual_view_boarding_pass");
        // Only logs and picks a message: true shows the boarding-pass error, false the
        // hidden-boarding-pass notice. Nothing is loaded.
        if (enableBoardingPass) {
            view.showBoardingPassError();
        } else {
            view.showBoardingPassHidden();

        }
    }

    @Override
    public void loadBaggageDetails(boolean checkInAvailable, List<Passengers> passengersList, String arrivalDateTime,
                                   String departingStation, String arrivalStation, String marketingCarrierCode,
                                   String flightNumber, String recordLocator, String lastName) {

        // When check-in isn't available, no request is made and the view only gets the
        // check-in-unavailable message.
        if (checkInAvailable) {
            Disposable disposable = baggageDetailsService.getBaggageDetails(
                    passengersList,
                    dateTimeFormatter.getSegmentDateOnly(arrivalDateTime),
                    recordLocator,
                    lastName,
                    marketingCarrierCode,
                    flightNumber)
                    .doOnSubscribe(this::onBaggageLoadingStart)
                    .doOnTerminate(this::onTerminateHideSpinner)
                    .subscribe(response -> onBaggageLoaded(passengersList, departingStation, arrivalStation,
                            marketingCarrierCode, flightNumber, response),
                            this::handleBaggageError);

            compositeDisposable.add(disposable);
        } else {
            view.showCheckInUnavailable();
        }
    }



    private void onBaggageLoadingStart(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void onTerminateHideSpinner() throws Exception {
        view.hideLoadingSpinner();
    }

    /**
     * The response contributes only its bag statuses. Passengers, stations, carrier and flight are
     * passed through from the original loadBaggageDetails call.
     */
    private void onBaggageLoaded(List<Passengers> passengersList, String departingStation,
                                 String arrivalStation, String marketingCarrierCode,
                                 String flightNumber, BaggageDetailsResponse response) throws Exception {
        view.showBaggageDetails(passengersList, response.getBagStatus(), departingStation, arrivalStation,
                marketingCarrierCode, flightNumber);
    }

    @Override
    public void trackManageBooking() {
        // Only logs the event; no loading or view call follows.
        firebaseLogProvider.logEvent("trip_contextual_manage_booking");

    }

    @Override
    public void fetchBoardingPass(boolean checkInAvailable, String tripId, int segmentIndex) {
        // Step one of the boarding-pass flow: the repository reports whether passes for this trip
        // segment are already held. The answer goes on to fetchCheckInBoardingPass, and failures
        // go to handleMslError.
        Disposable disposable = tripRepository.hasBoardingPasses(tripId, segmentIndex)
                .subscribe(hasBoardingPass -> onBoardingPassChecked(checkInAvailable, tripId, segmentIndex,
                        hasBoardingPass),
                        this::handleMslError);

        compositeDisposable.add(disposable);
    }

    private void onBoardingPassChecked(boolean checkInAvailable, String tripId, int segmentIndex,
                                       Boolean hasBoardingPass) throws Exception {
        fetchCheckInBoardingPass(hasBoardingPass, checkInAvailable, tripId, segmentIndex);
    }

    private void loadTripDetails(String tripId, String segmentId) {
        saveTripId(tripId);
        Disposable disposable = tripDetailsService.fetchCheckInDetails(tripId, segmentId)
                .doOnSubscribe(this::onTripLoadingStart)
                .doOnTerminate(this::onTripLoadingEnd)
                .subscribe(this::onTripDetailsLoaded, ContextualJourneyPresenterImpl::ignoreError);

        compositeDisposable.add(disposable);
    }

    private void onTripLoadingStart(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void onTripLoadingEnd() throws Exception {
        view.hideLoadingSpinner();
    }

    private static void ignoreError(Throwable e) throws Exception {
    }

    /**
     * Handles outcomes that arrive as a TripDetailsResult value rather than as a stream error.
     * Success shows the segment status with its OD messages, Failure shows its title and message
     * in a dialog, and any other result type falls back to the generic error.
     */
    private void onTripDetailsLoaded(TripDetailsResult result) throws Exception {
        if (result instanceof TripDetailsResult.Success) {
            TripDetailsResult.Success successResult = (TripDetailsResult.Success) result;
            view.showSegmentStatus(successResult.getCheckInSegmentResponse(), successResult.getOdMessagesResponse());
        } else if (result instanceof TripDetailsResult.Failure) {
            final TripDetailsResult.Failure failureResult = (TripDetailsResult.Failure) result;
            view.showErrorDialog(failureResult.getTitle(), failureResult.getErrorMessage());
        } else {
            view.showGenericError();
        }
    }

    /**
     * The checks run in order. A stored pass wins and navigates straight away. Otherwise, with
     * check-in available, passes are requested for the segment's check-in passengers, and without
     * check-in or without passengers the view shows no passengers. Example: hasBoardingPass false,
     * checkInAvailable true and two check-in passengers builds one request for both; if a
     * non-empty list comes back, the view navigates with segmentIndex as the tab position.
     */
    private void fetchCheckInBoardingPass(boolean hasBoardingPass, boolean checkInAvailable, String tripId,
                                          int segmentIndex) {
        if (hasBoardingPass) {
            view.navigateToBoardingPass(tripId, segmentIndex);
        } else if (checkInAvailable) {
            // Request boarding passes for the trip's check-in passengers, if there are any
            List<Passenger> checkInPassengerList = tripRepository.getCheckInPassengerList(tripId, segmentIndex);
            if (checkInPassengerList.size() > 0) {
                CheckInBoardingPassRequest checkInRequest =
                        boardingPassRequestFactory.toRequestFromTripPassengers(tripId, checkInPassengerList);
                Disposable disposable = tripRepository.requestBoardingPasses(checkInRequest, segmentIndex)
                        .doOnSubscribe(this::onCheckInLoadingStart)
                        .doOnTerminate(this::onCheckInLoadingEnd)
                        .subscribe(checkInBoardingPassList -> onCheckInPassengersLoaded(tripId, segmentIndex,
                                checkInBoardingPassList), this::handleMslError);
                compositeDisposable.add(disposable);
            } else {
                view.showNoPassengers();
            }
        } else {
            view.showNoPassengers();
        }
    }

    private void onCheckInLoadingStart(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void onCheckInLoadingEnd() throws Exception {
        view.hideLoadingSpinner();
    }

    private void onCheckInPassengersLoaded(String tripId, int segmentIndex
            , List<?> checkInBoardingPassList) throws Exception {
        // A null or empty list is treated like having no passengers; only a non-empty list
        // navigates.
        if (checkInBoardingPassList != null && !checkInBoardingPassList.isEmpty()) {
            view.navigateToBoardingPass(tripId, segmentIndex);
        } else {
            view.showNoPassengers();
        }
    }

    /**
     * Shared by both boarding-pass steps. An MslException is sorted by its model's code:
     * "MBP_OPR_AL_ERR" shows the boarding-pass error and "504" shows the service-unavailable
     * message. Any other code, including null since equals is called on the constant, shows the
     * model's title and message in a dialog. Example: code "504" from hasBoardingPasses shows
     * service unavailable and nothing else.
     */
    private void handleMslError(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslException mslException = (MslException) throwable;
            MslExceptionModel exceptionModel = mslException.getExceptionModel();
            if ("MBP_OPR_AL_ERR".equals(exceptionModel.getCode())) {
                view.showBoardingPassError();
            } else if ("504".equals(exceptionModel.getCode())) {
                view.showServiceUnavailable();
            } else {
                view.showErrorDialog(exceptionModel.getTitle(), exceptionModel.getMessage());
            }
        } else {
            // Non-MSL errors get two calls: the unexpected-error report and then the no-passengers
            // state.
            view.showUnexpectedError(throwable);
            view.showNoPassengers();
        }

    }

    /**
     * Baggage errors have no code-specific cases: any MslException shows its model's title and
     * message, and anything else shows the generic error.
     */
    private void handleBaggageError(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslException mslException = (MslException) throwable;
            MslExceptionModel exceptionModel = mslException.getExceptionModel();
            view.showErrorDialog(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            view.showGenericError();
        }

    }
}
