/*
 * Drives the check-in summary screen. It reads the flight segments from the session provider,
 * counts checked-in and not-checked-in passengers, and hands the segments and both counts to the
 * view. A seat picked on the seat map becomes an update request. When the service answers with
 * 204, the selection is applied to the stored segments, the result is saved back to the session
 * and the screen is redrawn. Requests are held in a CompositeDisposable that is cleared on pause.
 * attachView must run before any other call, because every path ends at the view.
 */
package com.quavalor.checkin.summary;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.seatmap.CheckInSeatUpdateFactory;
import com.quavalor.checkin.seatmap.SeatSelectionApplier;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.msl.seatmap.checkin.CheckInUpdateSeatRequest;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class CheckInSummaryPresenter implements CheckInSummaryContract.CheckInSummaryPresenter {

    private final PassengerCounter summaryMapper;
    private final CheckInSessionProvider sessionProvider;
    private final CheckInSeatUpdateFactory seatRequestMapper;
    private final MslSeatMapService mslSeatMapService;
    private final CompositeDisposable compositeDisposable;
    private final SeatSelectionApplier segmentUpdater;

    private CheckInSummaryContract.CheckInSummaryView view;

    @Inject
    public CheckInSummaryPresenter(PassengerCounter summaryMapper,
            CheckInSessionProvider sessionProvider,
            CheckInSeatUpdateFactory seatRequestMapper,
            MslSeatMapService mslSeatMapService,
            CompositeDisposable compositeDisposable,
            SeatSelectionApplier segmentUpdater) {
        this.summaryMapper = summaryMapper;
        this.sessionProvider = sessionProvider;
        this.seatRequestMapper = seatRequestMapper;
        this.mslSeatMapService = mslSeatMapService;
        this.compositeDisposable = compositeDisposable;
        this.segmentUpdater = segmentUpdater;
    }

    @Override
    public void attachView(CheckInSummaryContract.CheckInSummaryView view) {
        this.view = view;
    }

    @Override
    public void onViewResumed() {
        refreshSegments();
    }

    @Override
    public void onCheckInCompletedResult() {
        // The segments are refreshed first, so the counts and list match the session after
        // check-in, and only then does the view switch tabs.
        refreshSegments();
        view.showCheckedInTab();
    }

    @Override
    public void onSeatSelected(SeatSelectedData seatSelectedData) {
        CheckInUpdateSeatRequest updateSeatRequest = seatRequestMapper.buildUpdateRequest(seatSelectedData);
        // When the factory returns null, no call is made, no spinner is shown and the screen is
        // left unchanged.
        if (updateSeatRequest != null) {
            // The spinner is shown on subscribe and hidden when the request ends, which covers
            // success, error and disposal.
            Disposable disposable = mslSeatMapService.updateCheckInSeat(updateSeatRequest)
                    .doOnSubscribe(this::showSpinnerOnSubscribe)
                    .doFinally(this::hideSpinnerOnTerminate)
                    .subscribe(
                            updateSuccess -> handleSeatUpdated(seatSelectedData, updateSuccess),
                            throwable -> handleError(throwable)
                    );
            // Kept so onViewPaused can dispose an update still in flight. A response arriving
            // after the pause is then dropped, and doFinally still hides the spinner.
            compositeDisposable.add(disposable);
        }
    }

    private void showSpinnerOnSubscribe(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideSpinnerOnTerminate() throws Exception {
        view.hideLoadingSpinner();
    }

    private void handleSeatUpdated(SeatSelectedData seatSelectedData, Response response) throws Exception {
        // Only an HTTP 204 (No Content) response changes the session. Any other successful status,
        // such as 200, leaves the segments and the screen untouched and shows no error.
        if (response.code() == 204) {
            // The segments are read from the session here, when the response arrives, not when the
            // request was made. The list the applier returns is what gets saved.
            List<FlightSegment> segments = segmentUpdater.applySeatSelections(sessionProvider.getSegments(), seatSelectedData);
            sessionProvider.saveSegments(segments);
            refreshSegments();
        }
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    /**
     * An MslException carries a service title and message for an OK dialog. Any other throwable,
     * such as a network failure, shows the generic error instead.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException)throwable).getExceptionModel();
            view.showOkDialog(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            view.showGenericError();
        }
    }

    /**
     * Counts are recomputed from the session on every refresh rather than cached, so they follow
     * whatever was saved last.
     */
    private void refreshSegments() {
        List<FlightSegment> segments = sessionProvider.getSegments();
        PassengerCounter.PassengerCounts passengerCounts = summaryMapper.countPassengers(segments);
        view.showFlightSegments(segments, passengerCounts.getCheckedInCount(), passengerCounts.getNotCheckedInCount());
    }
}
