/*
 * Drives the trip-details screen: it reads the cached trip for a ticket, optionally reloads it
 * from the network, turns the result into segment view models for the attached View, and handles
 * check-in, boarding-pass and baggage requests. Every Rx subscription goes into one
 * CompositeDisposable, which onViewPaused clears. Loading calls show a loader or the cached state
 * on subscribe and hide the spinner on termination. Results then go through handleTripResult or
 * one of the error handlers, which map each case to View calls. attachView must be called first,
 * because every callback uses the stored view.
 */
package com.quavalor.mytrips.details;

import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.database.trip.TripDetailsHolder;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsProvider;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.mytrips.MyTripsRefreshChecker;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.mytrips.repository.CalendarSyncManager;
import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.mytrips.repository.TripDetailsResult;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.network.configurations.SchedulerConfiguration;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MyTripsViewTripDetailsPresenter implements MyTripsTripDetailsContract.Presenter {
    private final DateTimeFormatter dateTimeFormatter;
    private final CheckInFeatureFlag checkInFeatureFlag;

    private final CheckInDetailsLoader contextualActionRepository;
    private final SchedulerConfiguration schedulerConfiguration;
    private final TripDetailsViewModelMapper viewModelFactory;
    private final SegmentViewModelMapper viewModelMapper;
    private final FirebaseLogProvider firebaseLogProvider;
    private final BoardingPassRequestFactory boardingPassRequestFactory;
    private final CalendarSyncManager calendarSyncService;

    private final BaggageDetailsProvider baggageDetailsRepository;
    private final CompositeDisposable compositeDisposable;
    private final MyTripsRepository tripRepository;
    private final MyTripsRefreshChecker tripUpdatePolicy;
    private final KrisFlyerAuth authenticationProvider;
    private final KrisFlyerPersistentStorage krisFlyerPersistentStorage;

    /**
     * Set by attachView and never cleared here; every subscriber below dereferences it.
     */
    private MyTripsTripDetailsContract.View view;

    @Inject
    public MyTripsViewTripDetailsPresenter(SegmentViewModelMapper viewModelMapper,
                                           BoardingPassRequestFactory boardingPassRequestFactory,
                                           CompositeDisposable compositeDisposable,
                                           MyTripsRepository tripRepository,
                                           BaggageDetailsProvider baggageDetailsRepository,
                                           TripDetailsViewModelMapper viewModelFactory,
                                           MyTripsRefreshChecker tripUpdatePolicy,
                                           DateTimeFormatter dateTimeFormatter,
                                           CheckInDetailsLoader contextualActionRepository,
                                           CheckInFeatureFlag checkInFeatureFlag,
                                           CalendarSyncManager calendarSyncService,
                                           KrisFlyerPersistentStorage krisFlyerPersistentStorage,
                                           KrisFlyerAuth authenticationProvider,
                                           SchedulerConfiguration schedulerConfiguration,
                                           FirebaseLogProvider firebaseLogProvider) {
        this.viewModelMapper = viewModelMapper;
        this.boardingPassRequestFactory = boardingPassRequestFactory;
        this.baggageDetailsRepository = baggageDetailsRepository;
        this.compositeDisposable = compositeDisposable;
        this.tripRepository = tripRepository;
        this.viewModelFactory = viewModelFactory;
        this.tripUpdatePolicy = tripUpdatePolicy;
        this.dateTimeFormatter = dateTimeFormatter;
        this.contextualActionRepository = contextualActionRepository;
        this.checkInFeatureFlag = checkInFeatureFlag;
        this.krisFlyerPersistentStorage = krisFlyerPersistentStorage;
        this.calendarSyncService = calendarSyncService;
        this.authenticationProvider = authenticationProvider;
        this.schedulerConfiguration = schedulerConfiguration;
        this.firebaseLogProvider = firebaseLogProvider;
    }

    @Override
    public void loadTripDetails(boolean isOal, String ticketNumber, String lastUpdatedTimeLocal) {
        // A non-null last-updated time is taken to mean a stored record exists. This flag picks
        // showCheckedInState over showLoading on subscribe, and it suppresses the network error on
        // a 504.
        boolean hasDbEntry = tripRepository.getTripDetailsLastUpdatedTime(ticketNumber) != null;
        Disposable loadDisposable = tripRepository.getCachedTripDetails(ticketNumber)
                .doOnSubscribe(disposable -> showLoadResult(hasDbEntry))
                .flatMap(tripDetailsWrapper -> {
                    // The network load runs only when isOal is true and tripUpdatePolicy says the
                    // cached record needs refreshing. The cached trip is rendered first if it has
                    // details, so the screen is filled while the request runs. Otherwise the
                    // cached holder is wrapped as a Details result, which handleTripResult renders
                    // or reports as unavailable.
                    if (isOal && tripUpdatePolicy.shouldRefreshFromRecord(tripDetailsWrapper)) {
                        renderTripIfPresent(tripDetailsWrapper);
                        return tripRepository.loadTripDetails(ticketNumber,
                                lastUpdatedTimeLocal);
                    } else {
                        return Observable.just(new TripDetailsResult.Details(tripDetailsWrapper));
                    }
                })
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(
                        this::handleTripResult,
                        throwable -> handleLoadError(hasDbEntry, throwable));
        // Added so that onViewPaused disposes the load. doOnTerminate hides the spinner on success
        // and on error, but not when the subscription is disposed first.
        compositeDisposable.add(loadDisposable);
    }

    @Override
    public void refreshTripDetails(boolean isOal, String ticketNumber, String lastUpdatedTimeLocal) {
        // Skips the cache read and goes straight to the network; when isOal is false nothing is
        // loaded and only the spinner is hidden.
        if (isOal) {
            boolean hasDbEntry = tripRepository.getTripDetailsLastUpdatedTime(ticketNumber) != null;
            Disposable refreshDisposable = tripRepository.loadTripDetails(ticketNumber,
                    lastUpdatedTimeLocal)
                    .doOnSubscribe(disposable -> showLoadResult(hasDbEntry))
                    .doOnTerminate(() -> view.hideLoadingSpinner())
                    .subscribe(
                            this::handleTripResult,
                            throwable -> handleLoadError(hasDbEntry, throwable));
            compositeDisposable.add(refreshDisposable);
        } else {
            view.hideLoadingSpinner();
        }
    }

    @Override
    public void attachView(MyTripsTripDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void clearCachedTrip(String ticketNumber) {
        // Only raises the repository's refresh flag for this ticket; nothing is removed here.
        tripRepository.setRefreshFlag(true, ticketNumber);
    }

    @Override
    public void onCheckInClicked(String ticketNumber, String lastUpdatedTime) {
        firebaseLogProvider.logEvent("trip_contextual_check_in");
        // Both check-in entry points share the same flow and differ only in the logged event name.
        handleContextualAction(ticketNumber, lastUpdatedTime);
    }

    @Override
    public void onManageCheckInClicked(String ticketNumber, String lastUpdatedTime) {
        firebaseLogProvider.logEvent("trip_contextual_manage_check_in");
        handleContextualAction(ticketNumber, lastUpdatedTime);
    }

    @Override
    public void onViewBoardingPassClicked(boolean boardingPassAvailable) {
        firebaseLogProvider.logEvent("trip_contextual_view_boarding_pass");
        // Only the flag passed in decides which dialog appears; nothing is fetched.
        if (boardingPassAvailable) {
            view.showBoardingPassDialog();
        } else {
            view.showBoardingPassUnavailable();
        }
    }

    @Override
    public void loadBaggageDetails(boolean isOal, List<Passengers> listPassenger,
                                   String departTime,
                                   String originAirport, String finalDestAirport, String ticketNumber,
                                   String flightNumber, String arriveAirport, String departAirport) {
        // When isOal is false, the baggage-unavailable state is shown without a request. The
        // departure time is reduced to its date by getSegmentDateOnly before the request. The
        // request uses arriveAirport and departAirport, while the view is given originAirport and
        // finalDestAirport.
        if (isOal) {
            Disposable disposable = baggageDetailsRepository.getBaggageDetails(listPassenger,
                    dateTimeFormatter.getSegmentDateOnly(departTime), arriveAirport, departAirport, ticketNumber, flightNumber)
                    .doOnSubscribe(disposable1 -> view.showLoading())
                    .doOnTerminate(() -> view.hideLoadingSpinner())
                    .subscribe(
                            baggageDetailsResponse -> view.showBaggageDetails(listPassenger,
                                    baggageDetailsResponse.getBagStatus(), originAirport, finalDestAirport, ticketNumber, flightNumber),
                            this::handleBaggageError);
            compositeDisposable.add(disposable);
        } else {
            view.showBaggageUnavailable();
        }
    }

    @Override
    public void onBoardingPassRequested(boolean boardingPassAvailable, String ticketNumber,
                                        int segmentIndex) {
        // The boolean emitted by hasBoardingPasses is passed as isRequested to
        // requestBoardingPass; errors go to handleError.
        Disposable disposable = tripRepository.hasBoardingPasses(ticketNumber, segmentIndex)
                .subscribe(
                        isRequested -> requestBoardingPass(isRequested, boardingPassAvailable, ticketNumber, segmentIndex),
                        this::handleError);
        compositeDisposable.add(disposable);
    }

    private void requestBoardingPass(boolean isRequested, boolean boardingPassAvailable,
                                     String ticketNumber,
                                     int segmentIndex) {
        // There are three outcomes. A true isRequested opens the boarding pass straight away.
        // Otherwise a pass is requested only when boardingPassAvailable is true and the ticket has
        // check-in passengers for the segment. Every other case shows the no-passengers state.
        if (isRequested) {
            view.navigateToBoardingPass(ticketNumber, segmentIndex);
        } else if (boardingPassAvailable) {
            List<Passenger> passengerList = tripRepository.getCheckInPassengerList(ticketNumber,
                    segmentIndex);
            if (passengerList.isEmpty()) {
                view.showNoCheckInPassengers();
            } else {
                CheckInBoardingPassRequest request =
                        boardingPassRequestFactory.toRequestFromTripPassengers(ticketNumber, passengerList);
                // Subscribed on schedulerConfiguration's io scheduler and observed on its main
                // scheduler; this is the only chain here that sets schedulers itself. A null or
                // empty result is treated like having no passengers.
                Disposable disposable = tripRepository.requestBoardingPasses(request,
                        segmentIndex)
                        .subscribeOn(schedulerConfiguration.ioScheduler())
                        .observeOn(schedulerConfiguration.mainScheduler())
                        .doOnSubscribe(disposable1 -> view.showLoading())
                        .doOnTerminate(() -> view.hideLoadingSpinner())
                        .subscribe(
                                result -> {
                                    if (result == null || result.isEmpty()) {
                                        view.showNoCheckInPassengers();
                                    } else {
                                        view.navigateToBoardingPass(ticketNumber, segmentIndex);
                                    }
                                },
                                this::handleError);
                compositeDisposable.add(disposable);
            }
        } else {
            view.showNoCheckInPassengers();
        }
    }

    @Override
    public void onViewPaused() {
        // Unlike dispose, clear leaves the CompositeDisposable usable, so loads started after the
        // screen resumes are still tracked. Any request still running is cancelled, so its result
        // and its spinner hiding never reach the view.
        compositeDisposable.clear();
    }

    @Override
    public void onManageBookingClicked() {
        // Only logs the event; no navigation or loading happens in the presenter.
        firebaseLogProvider.logEvent("trip_contextual_manage_booking");
    }

    private void handleContextualAction(String ticketNumber, String lastUpdatedTime) {
        // The refresh flag is raised before fetching, so the trip is marked for refresh even if
        // the check-in fetch fails.
        clearCachedTrip(ticketNumber);
        Disposable loadDisposable =
                contextualActionRepository.fetchCheckInDetails(ticketNumber, lastUpdatedTime)
                        .doOnSubscribe(disposable -> view.showLoading())
                        .doOnTerminate(() -> view.hideLoadingSpinner())
                        .subscribe(this::handleContextualResult);

        compositeDisposable.add(loadDisposable);
    }

    /**
     * Takes the details-package TripDetailsResult, not the repository one used by
     * handleTripResult. Success shows the check-in info, Failure shows its title and message in a
     * dialog, and any other subtype falls back to the generic error.
     */
    private void handleContextualResult(com.quavalor.mytrips.details.TripDetailsResult result) {
        if (result instanceof com.quavalor.mytrips.details.TripDetailsResult.Success) {
            com.quavalor.mytrips.details.TripDetailsResult.Success checkInInfo = (com.quavalor.mytrips.details.TripDetailsResult.Success) result;
            view.showCheckInInfo(checkInInfo.getCheckInSegmentResponse(), checkInInfo.getOdMessagesResponse());
        } else if (result instanceof com.quavalor.mytrips.details.TripDetailsResult.Failure) {
            com.quavalor.mytrips.details.TripDetailsResult.Failure errorInfo = (com.quavalor.mytrips.details.TripDetailsResult.Failure) result;
            view.showErrorDialog(errorInfo.getTitle(), errorInfo.getErrorMessage());
        } else {
            view.showGenericError();
        }
    }

    private void showLoadResult(boolean hasDbEntry) {
        if (hasDbEntry) {
            view.showCheckedInState();
        } else {
            view.showLoading();
        }
    }

    private void renderTripIfPresent(TripDetailsHolder tripDetailsWrapper) {
        // A holder without details is skipped here, so no unavailable state appears before the
        // network result arrives.
        if (tripDetailsWrapper.getDetails() != null) {
            renderTrip(tripDetailsWrapper);
        }
    }


    private void handleTripResult(TripDetailsResult result) {
        // Failure logs out first and then waits synchronously, via blockingGet, on whether an
        // encrypted PIN is stored; the session-expired state is shown only when one is. Without a
        // stored PIN, no View call is made for Failure. Result types other than Failure and
        // Details are ignored.
        if (result instanceof TripDetailsResult.Failure) {
            logout();
            boolean kfPinExist = krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet();
            if (kfPinExist) {
                view.showSessionExpired();
            }
        } else if (result instanceof TripDetailsResult.Details) {
            TripDetailsHolder tripDetailsWrapper = ((TripDetailsResult.Details) result).getTripDetailsWrapper();
            if (tripDetailsWrapper.getDetails() != null) {
                renderTrip(tripDetailsWrapper);
            } else {
                view.showTripDetailsUnavailable();
            }
        }
    }

    private void renderTrip(TripDetailsHolder tripDetailsWrapper) {
        // The segment index is computed from the raw segment entities before mapping, and is
        // passed to showTripDetails as segmentIdForNotification.
        int selectedSegmentIndex = getArrivedSegmentCount(tripDetailsWrapper.getDetails().getSegments());
        MyTripsTripDetailsViewModel tripDetailsViewModel = viewModelFactory.toViewModel(tripDetailsWrapper);
        view.showTripDetails(viewModelMapper.toSegmentViewModels(tripDetailsViewModel), selectedSegmentIndex);
        view.showLastUpdated(tripDetailsViewModel.getLastUpdatedTime());

        // Calendar sync runs on every render when the flag allows, including the early render of
        // cached data during a refresh.
        if (checkInFeatureFlag.enableCalendarSync() && tripDetailsWrapper.getDetails() != null) {
            calendarSyncService.syncTripDetails(tripDetailsWrapper.getDetails());
        }
    }

    // Number of leading segments that have arrived; 0 when every segment has arrived.
    private int getArrivedSegmentCount(List<FlightSegmentEntity> segments) {
        // Example: statuses ARRIVED, ARRIVED, DEPARTED give 2. A first segment that is not
        // ARRIVED, or has a null status, stops the loop at once and gives 0.
        int arrivedSegmentCount = 0;
        for (FlightSegmentEntity segment: segments) {
            if (segment.getFlightStatus() != null && segment.getFlightStatus().equals("ARRIVED")) {
                arrivedSegmentCount++;
            } else {
                break;
            }
        }

        // Three ARRIVED segments out of three count 3 and are reset to 0 here; an empty list also
        // gives 0.
        if (segments.size() == arrivedSegmentCount) {
            arrivedSegmentCount = 0;
        }

        return arrivedSegmentCount;
    }

    private void handleError(Throwable throwable) {
        // Used for boarding-pass calls. MSL code MBP_OPR_AL_ERR reopens the boarding-pass dialog,
        // 504 shows service unavailable, and any other MSL error shows its own title and message.
        // A non-MSL error is reported to the view and then shown as the no-passengers state.
        if (throwable instanceof MslException) {
            MslExceptionModel mslExceptionModel = ((MslException) throwable).getExceptionModel();
            if ("MBP_OPR_AL_ERR".equals(mslExceptionModel.getCode())) {
                view.showBoardingPassDialog();
            } else if ("504".equals(mslExceptionModel.getCode())) {
                view.showServiceUnavailable();
            } else {
                view.showErrorDialog(mslExceptionModel.getTitle(), mslExceptionModel.getMessage());
            }
        } else {
            view.reportError(throwable);
            view.showNoCheckInPassengers();
        }
    }

    private void handleLoadError(boolean hasDbEntry, Throwable throwable) {
        // For trip loads, a 504 is silent when a stored record exists, so the cached trip stays on
        // screen; otherwise it shows the network error. Other MSL errors open a dialog, and
        // non-MSL errors always show the network error.
        if (throwable instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException) throwable).getExceptionModel();
            if ("504".equals(exceptionModel.getCode())) {
                if(!hasDbEntry) {
                    view.showNetworkError();
                }
            } else {
                view.showErrorDialog(exceptionModel.getTitle(), exceptionModel.getMessage());
            }
        } else {
            view.showNetworkError();
        }
    }

    private void handleBaggageError(Throwable throwable) {
        // MSL errors become a dialog with the server's title and message; anything else shows the
        // generic error.
        if (throwable instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException) throwable).getExceptionModel();
            view.showErrorDialog(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            view.showGenericError();
        }
    }

    private void logout() {
        // onErrorComplete turns a failed logout into completion, so logout errors reach no
        // handler. The disposable is kept so that onViewPaused can cancel an unfinished logout.
        Disposable logoutDisposable = authenticationProvider.logout()
                .onErrorComplete()
                .subscribe();
        compositeDisposable.add(logoutDisposable);
    }

}
