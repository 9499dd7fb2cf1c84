/*
 * Drives the cancel-check-in list. On resume it builds rows from the session's segments and shows
 * them. On each checkbox change it applies the selection rules and revalidates. On submit it
 * validates the rows, turns the checked ones into a cancel request and sends it. The view passes
 * the row list back on every event; the helpers mutate those items in place before the same list
 * is shown again. Network work is tracked in a CompositeDisposable that onViewPaused clears, and
 * attachView must precede the other calls.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.cancel.list.CheckInCancelSelectionHelper;
import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationItem;
import com.quavalor.checkin.cancel.list.selectpassenger.CheckInCancelSelectPassengerItem;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.cancel.CheckInCancelRequest;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class CheckInCancelPresenter implements CheckInCancelContract.CheckInCancelPresenterContract {

    private CheckInCancelContract.CheckInCancelViewContract view;

    private final CompositeDisposable compositeDisposable;
    private final CheckInSessionProvider sessionProvider;
    private final CheckInCancelViewModelFactory viewModelFactory;
    private final CheckInCancelSelectionUpdater selectionUpdater;
    private final CheckInCancelFlightIdCollector flightIdCollector;
    private final CheckInCancelRequestBuilder requestBuilder;
    private final CheckInService checkInService;
    /**
     * Applies the cross-row rules for passenger checkboxes; a true return from any rule is treated
     * as a change to the list and triggers a redraw.
     */
    private final CheckInCancelSelectionHelper rules;

    @Inject
    public CheckInCancelPresenter(CheckInSessionProvider sessionProvider, CheckInCancelViewModelFactory viewModelFactory,
                                  CheckInCancelSelectionUpdater selectionUpdater, CheckInCancelFlightIdCollector flightIdCollector,
                                  CheckInCancelRequestBuilder cancelRequestBuilder, CheckInService checkInService,
                                  CompositeDisposable compositeDisposable, CheckInCancelSelectionHelper rules) {

        this.sessionProvider = sessionProvider;
        this.viewModelFactory = viewModelFactory;
        this.selectionUpdater = selectionUpdater;
        this.flightIdCollector = flightIdCollector;
        this.requestBuilder = cancelRequestBuilder;
        this.checkInService = checkInService;
        this.compositeDisposable = compositeDisposable;
        this.rules = rules;
    }

    @Override
    public void attachView(CheckInCancelContract.CheckInCancelViewContract view) {
        this.view = view;
    }

    @Override
    public void onViewResumed() {
        // New item objects are built on every resume, so selections held in the previous list are
        // not reused.
        List<FlightSegment> segments = sessionProvider.getSegments();
        List<CheckInCancelListItem> viewModels = viewModelFactory.buildViewModels(segments);

        view.showItems(viewModels);
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    @Override
    public void onItemChecked(List<CheckInCancelListItem> viewModels, int viewModelIndex, boolean isChecked) {
        // viewModelIndex must be a valid index into viewModels; the type of the row there decides
        // whether the passenger rules run.
        int modelType = viewModels.get(viewModelIndex).getType();
        boolean needsUpdate = false;

        // type 2 is a passenger item
        if (modelType == 2) {
            // All four rules run for every passenger change, each receiving isChecked, and none
            // skips the others; any one returning true marks the list for redraw.
            if (rules.checkSameLegFrom(viewModels, viewModelIndex, isChecked)) {
                needsUpdate = true;
            }

            if (rules.checkPrecedingSegments(viewModels, viewModelIndex, isChecked)) {
                needsUpdate = true;
            }

            if (rules.uncheckSameLegUpTo(viewModels, viewModelIndex, isChecked)) {
                needsUpdate = true;
            }

            if (rules.uncheckFollowingSegments(viewModels, viewModelIndex, isChecked)) {
                needsUpdate = true;
            }
        }

        // Only a check, not an uncheck, refreshes validation here. For a passenger row
        // updateConfirmations is false, so confirmation error flags are left alone and only the
        // select-passenger header is refreshed. For other row types it is true. Any check forces a
        // redraw.
        if (isChecked) {
            boolean updateConfirmations = viewModels.get(viewModelIndex).getType() != 2;
            selectionUpdater.updateSelection(viewModels, updateConfirmations);

            needsUpdate = true;
        }

        if (needsUpdate) {
            view.showItems(viewModels);
        }
    }

    @Override
    public void submitCancel(List<CheckInCancelListItem> viewModels) {
        // Always writes the confirmation error flags and the select-passenger header flag. It
        // returns true only when at least one passenger and one confirmation box are checked.
        boolean validated = selectionUpdater.updateSelection(viewModels, true);

        if (validated) {
            List<String> checkedFlightIds = flightIdCollector.collectCheckedFlightIds(viewModels);
            List<FlightSegment> segments = sessionProvider.getSegments();
            String bookingReference = sessionProvider.getBookingReference();

            // Segments are read from the session at submit time, so the request carries their
            // airports, airline and times, matched against the checked ids.
            CheckInCancelRequest cancelRequest = requestBuilder.buildRequest(checkedFlightIds, bookingReference, segments);

            Disposable disposable = checkInService.cancelCheckIn(cancelRequest)
                .doOnSubscribe(this::onRequestStarted)
                .doFinally(this::onRequestFinished)
                .subscribe(this::handleResponse, this::handleError);

            // Tracked so that a pause disposes the request; doFinally also runs on disposal, so
            // the spinner is still hidden.
            compositeDisposable.add(disposable);
        } else {
            // On failure the list is redrawn first so the flags set during validation appear, then
            // the view is told which row holds the first error.
            view.showItems(viewModels);

            int errorIndex = findErrorPosition(viewModels);

            if (errorIndex > -1) {
                view.showErrorAtPosition(errorIndex);
            }
        }
    }

    private void onRequestStarted(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void onRequestFinished() throws Exception {
        view.hideLoadingSpinner();
    }

    private void handleResponse(Response response) throws Exception {
        view.proceed();
    }

    private void handleError(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException) throwable).getExceptionModel();

            // The code "504" gets the dedicated timeout message; any other MslException code shows
            // the server's title and message.
            if ("504".equals(exceptionModel.getCode())) {
                view.showTimeoutError();
            } else {
                view.showErrorDialog(exceptionModel.getTitle(), exceptionModel.getMessage());
            }
        } else {
            view.showGenericError();
        }
    }

    /**
     * Returns the index of the first row flagged by updateSelection, or -1 if there is none. A
     * flagged row is either a select-passenger header marked not checked or a confirmation row
     * showing its error; e.g. rows [divider, overview, header marked not checked] give 2.
     */
    private int findErrorPosition(List<CheckInCancelListItem> viewModels) {
        for (int i = 0; i < viewModels.size(); i++) {
            if (viewModels.get(i) instanceof CheckInCancelSelectPassengerItem) {
                // This cast is safe because of the instanceof check
                CheckInCancelSelectPassengerItem passengerModel = (CheckInCancelSelectPassengerItem) viewModels.get(i);

                if (passengerModel.isNotChecked()) {
                    return i;
                }
            } else if (viewModels.get(i) instanceof CheckInCancelConfirmationItem) {
                // This cast is safe because of the instanceof check
                CheckInCancelConfirmationItem confirmationModel = (CheckInCancelConfirmationItem) viewModels.get(i);

                if (confirmationModel.isUncheckErrorVisible()) {
                    return i;
                }
            }
        }

        return -1;
    }
}
