/*
 * Backs the checked-in summary tab with three flows that all read the shared check-in session. On
 * resume it counts checked-in passengers across the session segments. It then either builds list
 * rows, including messages from the "ICE_CHECKEDINTAB" page, or shows the empty state. Editing a
 * seat logs an analytics event, fetches the seat map for that segment and opens it populated for
 * the chosen passenger. Viewing boarding passes requests them when the network is up. Both
 * requests show the spinner while running, join one CompositeDisposable cleared on pause, and send
 * failures to separate error handlers.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.seatmap.CheckInSeatMapRequestFactory;
import com.quavalor.checkin.seatmap.SeatMapPopulator;
import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListBuilder;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.msl.checkin.boardingpass.BoardingPassService;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassResponse;
import com.quavalor.msl.checkin.boardingpass.Passenger;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.odmessages.OdMessagesPage;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.msl.seatmap.SeatMapResponse;
import com.quavalor.msl.seatmap.checkin.CheckInSeatMapRequest;
import com.quavalor.mytrips.details.BoardingPassRequestFactory;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.seatmap.SeatMapData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryCheckedInPresenter implements CheckInSummaryCheckedInContract.Presenter {

    private final CheckInSummaryCheckedInListBuilder listBuilder;
    private final CheckInSessionProvider sessionProvider;
    private final CheckedInPassengerCounter passengerCounter;
    private final CompositeDisposable compositeDisposable;
    private final MslSeatMapService mslSeatMapService;
    private final CheckInSeatMapRequestFactory seatMapRequestFactory;
    private final SeatMapPopulator seatMapPopulator;
    private final SeatMapModelMapper seatMapModelMapper;
    private final FirebaseLogProvider firebaseLogProvider;
    private final BoardingPassService boardingPassService;
    private final BoardingPassRequestFactory boardingPassRequestFactory;
    /**
     * Set by attachView. Every callback below dereferences it, so it must be attached before
     * resume or any click.
     */
    private CheckInSummaryCheckedInContract.View view;

    @Inject
    public CheckInSummaryCheckedInPresenter(CheckInSummaryCheckedInListBuilder listBuilder,
            CheckInSessionProvider sessionProvider,
            CheckedInPassengerCounter passengerCounter,
            CompositeDisposable compositeDisposable,
            MslSeatMapService mslSeatMapService,
            CheckInSeatMapRequestFactory seatMapRequestFactory,
            SeatMapPopulator seatMapPopulator,
            SeatMapModelMapper seatMapModelMapper,
            FirebaseLogProvider firebaseLogProvider,
            BoardingPassService boardingPassService,
            BoardingPassRequestFactory boardingPassRequestFactory) {
        this.listBuilder = listBuilder;
        this.sessionProvider = sessionProvider;
        this.passengerCounter = passengerCounter;
        this.compositeDisposable = compositeDisposable;
        this.mslSeatMapService = mslSeatMapService;
        this.seatMapRequestFactory = seatMapRequestFactory;
        this.seatMapPopulator = seatMapPopulator;
        this.seatMapModelMapper = seatMapModelMapper;
        this.firebaseLogProvider = firebaseLogProvider;
        this.boardingPassService = boardingPassService;
        this.boardingPassRequestFactory = boardingPassRequestFactory;
    }

    @Override
    public void attachView(CheckInSummaryCheckedInContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed() {
        refreshList();
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    @Override
    public void editSeat(FlightSegment flightSegment, int passengerIndex) {
        // The event is logged before the request, so an edit is recorded even when the seat map
        // call fails.
        firebaseLogProvider.logEvent("ice_check_in_summary_seat_edit");

        CheckInSeatMapRequest seatMapRequest = seatMapRequestFactory.create(sessionProvider.getBookingReference(), flightSegment);

        // The spinner is shown on subscribe and hidden when the request ends: on success, on
        // error, or when onViewPaused disposes it.
        Disposable disposable = mslSeatMapService.getCheckInSeatMap(seatMapRequest)
                .doOnSubscribe(this::showSpinnerOnSeatMapRequest)
                .doFinally(this::hideSpinnerOnSeatMapRequest)
                .subscribe(
                        seatMap -> handleSeatMapResponse(flightSegment, passengerIndex, seatMap),
                        throwable -> handleError(throwable)
                );
        // Clearing on pause disposes this request. doFinally then hides the spinner, but neither
        // handler runs.
        compositeDisposable.add(disposable);
    }

    private void showSpinnerOnSeatMapRequest(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideSpinnerOnSeatMapRequest() throws Exception {
        view.hideLoadingSpinner();
    }

    private void handleSeatMapResponse(FlightSegment flightSegment, int passengerIndex, SeatMapResponse seatMapResponse) throws Exception {
        showSeatMap(seatMapResponse, flightSegment, passengerIndex);
    }

    @Override
    public void requestBoardingPass(String bookingReference, List<Passenger> passengers, int airlineIndex, boolean isNetworkAvailable) {
        // When offline, no request is made and the boarding pass error appears at once, without a
        // spinner.
        if (isNetworkAvailable) {
            CheckInBoardingPassRequest boardingPassRequest = boardingPassRequestFactory.toRequest(bookingReference, passengers);
            Disposable disposable = boardingPassService.checkInBoardingPass(boardingPassRequest)
                    .doOnSubscribe(this::showSpinnerOnBoardingPassRequest)
                    .doFinally(this::hideSpinnerOnBoardingPassRequest)
                    .subscribe(
                            response -> handleBoardingPassResponse(bookingReference, response),
                            throwable -> handleBoardingPassError(throwable)
                    );
            compositeDisposable.add(disposable);
        } else {
            view.showBoardingPassError();
        }
    }

    private void showSpinnerOnBoardingPassRequest(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideSpinnerOnBoardingPassRequest() throws Exception {
        view.hideLoadingSpinner();
    }

    private void handleBoardingPassResponse(String bookingReference, CheckInBoardingPassResponse response) throws Exception {
        // A null response and an empty pass list both lead to the boarding pass error rather than
        // opening an empty screen.
        if (response != null && !response.getBoardingPasses().isEmpty()) {
            view.openBoardingPasses(bookingReference, response.getBoardingPasses());
        } else {
            view.showBoardingPassError();
        }
    }

    /**
     * An MslException with code "504" gets the timeout dialog, and any other MslException shows
     * the service's own title and message. Any other throwable, such as a network I/O failure, is
     * first logged through the view, then the boarding pass error is shown.
     */
    private void handleBoardingPassError(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslExceptionModel model = ((MslException) throwable).getExceptionModel();
            // The constant is compared against the code, so a null code falls through to the
            // service dialog instead of throwing.
            if ("504".equals(model.getCode())) {
                view.showBoardingPassTimeoutError();
            } else {
                view.showErrorDialog(model.getTitle(), model.getMessage());
            }
        } else {
            view.logError(throwable);
            view.showBoardingPassError();
        }
    }

    private void showSeatMap(SeatMapResponse seatMapResponse, FlightSegment flightSegment, int passengerIndex) {
        // A response with no segments has nothing to display, so the generic error is shown
        // instead of the seat map.
        if (seatMapResponse.getSegments().size() == 0) {
            view.showGenericError();
        } else {
            // populate is called with the tapped segment and passenger index on this same object
            // before it goes to openSeatMap.
            SeatMapData seatMapData = seatMapModelMapper.mapFrom(seatMapResponse);
            seatMapPopulator.populate(flightSegment, seatMapData, passengerIndex);

            view.openSeatMap(seatMapData);
        }
    }

    /**
     * Pages may be null. When several pages are named "ICE_CHECKEDINTAB", the last one wins, since
     * the loop does not stop at the first match. With no match, null messages go to the list
     * builder.
     */
    private void refreshList() {
        List<FlightSegment> flightSegmentList = sessionProvider.getSegments();
        List<OdMessagesPage> pages = sessionProvider.getPages();

        OdMessagesPage checkedinPage = null;
        if (pages != null) {
            for (OdMessagesPage page : pages) {
                if (page.getPage().equals("ICE_CHECKEDINTAB")) {
                    checkedinPage = page;
                }
            }
        }

        // Counts one per segment for each checked-in entry. For example, two passengers checked in
        // on two segments give 4. Only zero versus non-zero matters here.
        int checkedInCount = passengerCounter.countCheckedIn(flightSegmentList);
        if (checkedInCount > 0) {
            List<CheckInListItem> checkInItems = listBuilder
                    .buildViewModels(sessionProvider.getBookingReference(), flightSegmentList, checkedinPage != null ? checkedinPage.getMessages() : null);
            view.showPassengers(checkInItems);
        } else {
            view.showNoPassengers();
        }
    }

    /**
     * Handles seat map failures. An MslException shows its service title and message; anything
     * else shows the generic error.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException) throwable).getExceptionModel();
            view.showErrorDialog(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            view.showGenericError();
        }
    }
}
