/*
 * Drives the not-checked-in summary screen. It reads segments, booking reference and message pages
 * from the session provider, turns them into list items through the list builder, and pushes them
 * to the attached view. Selection toggles go through the selection controller, and the view is
 * redrawn only when something changed. checkIn sends the selected passenger ids to the confirm
 * service and maps the outcome to a navigation or an error screen. Every network call shows and
 * hides the view's spinner and is held in one shared CompositeDisposable that onViewPaused clears.
 */
package com.quavalor.checkin.summary.notcheckedin;

import androidx.annotation.NonNull;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerProvider;
import com.quavalor.checkin.passengerdetails.FlightSegmentFinder;
import com.quavalor.checkin.passengerdetails.PassengerDetails;
import com.quavalor.checkin.passengerdetails.PassengerFormMapper;
import com.quavalor.checkin.summary.checkedin.CheckInPassengerDetailsMapper;
import com.quavalor.checkin.summary.checkedin.CheckedInPassengerCounter;
import com.quavalor.checkin.summary.notcheckedin.list.NotCheckedInFlightExtractor;
import com.quavalor.checkin.summary.notcheckedin.list.NotCheckedInListBuilder;
import com.quavalor.checkin.summary.notcheckedin.list.SelectionChecker;
import com.quavalor.checkin.summary.notcheckedin.list.SelectionController;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationItem;
import com.quavalor.checkin.summary.notcheckedin.list.selectpassengers.CheckInSelectPassengerViewModel;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.msl.checkin.confirm.CheckInConfirmResponse;
import com.quavalor.msl.checkin.confirm.ConfirmService;
import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.odmessages.OdMessagesPage;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NotCheckedInPresenter implements CheckInSummaryNotCheckedInContract.CheckInSummaryNotCheckedInPresenter {

    private final CheckInPassengerDetailsMapper checkedInPassengerMapper;
    private final NotCheckedInListBuilder listBuilder;
    private final FlightSegmentFinder segmentLookup;
    private final NotCheckedInFlightExtractor passengerListMapper;
    private final SelectionController selectionController;
    /**
     * Shared by every subscription this presenter starts; clearing it on pause disposes any
     * request still in flight.
     */
    private final CompositeDisposable compositeDisposable;
    private final SelectionChecker selectionChecker;
    private final ConfirmService confirmService;
    /**
     * Set only by attachView and null until then; every method that touches the view, including
     * the Rx callbacks, assumes attachView has already run.
     */
    private CheckInSummaryNotCheckedInContract.CheckInSummaryNotCheckedInView view;
    private final CheckInSessionProvider sessionProvider;
    private final CheckedInPassengerCounter checkedInCounter;

    private final CheckInFeatureFlag checkInFeatureFlag;
    private final PassengerCollector passengerCollector;
    private final PassengerFormMapper detailsMapper;
    private final CheckInUpdatePassengerProvider detailsService;
    private final FirebaseLogProvider firebaseLogProvider;


    @Inject
    public NotCheckedInPresenter(ConfirmService confirmService,
                          NotCheckedInFlightExtractor passengerListMapper,
                          NotCheckedInListBuilder listBuilder,
                          FlightSegmentFinder segmentLookup,
                          CheckInSessionProvider sessionProvider,
                          CheckedInPassengerCounter checkedInCounter,
                          CompositeDisposable compositeDisposable,
                          SelectionController selectionController,
                          CheckInPassengerDetailsMapper checkedInPassengerMapper,
                          SelectionChecker selectionChecker,
                          CheckInFeatureFlag checkInFeatureFlag,
                          PassengerCollector passengerCollector,
                          PassengerFormMapper detailsMapper,
                          CheckInUpdatePassengerProvider detailsService,
                          FirebaseLogProvider firebaseLogProvider) {

        this.confirmService = confirmService;
        this.passengerListMapper = passengerListMapper;
        this.listBuilder = listBuilder;
        this.segmentLookup = segmentLookup;
        this.sessionProvider = sessionProvider;
        this.checkedInCounter = checkedInCounter;
        this.compositeDisposable = compositeDisposable;
        this.selectionController = selectionController;
        this.checkedInPassengerMapper = checkedInPassengerMapper;
        this.selectionChecker = selectionChecker;

        this.checkInFeatureFlag = checkInFeatureFlag;
        this.passengerCollector = passengerCollector;
        this.detailsMapper = detailsMapper;
        this.detailsService = detailsService;
        this.firebaseLogProvider = firebaseLogProvider;
    }

    @Override
    public void attachView(@NonNull CheckInSummaryNotCheckedInContract.CheckInSummaryNotCheckedInView view) {
        this.view = view;
    }

    @Override
    public void refreshSegments() {
        // Yields each eligible, not-checked-in passenger once across all session segments;
        // PassengerCollector decides order and de-duplication.
        List<FlightSegmentPassenger> passengers = passengerCollector.getPassengersToCheck(
                sessionProvider.getSegments()
        );

        // With no passenger to update nothing is sent and the spinner never appears.
        if (passengers.size() > 0) {
            Map<String, PassengerDetails> passengersData = new HashMap<>();
            for (FlightSegmentPassenger flightSegmentPassenger : passengers) {
                PassengerDetails passengerFormData = detailsMapper.createFormData(flightSegmentPassenger);
                // Keyed by passenger id, so a repeated id would keep only the last form data; the
                // collector already returns each id at most once.
                passengersData.put(flightSegmentPassenger.getPassengerId(), passengerFormData);
            }

            String bookingReference = sessionProvider.getBookingReference();

            // Result and errors of this update are deliberately ignored
            Disposable disposable = detailsService
                    .updatePassengersIfPresent(
                            bookingReference,
                            passengersData,
                            sessionProvider.getSegments()
                    )
                    .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                    .doFinally(() -> view.hideLoadingSpinner())
                    .doOnError(throwable -> {
                    })
                    .subscribe(
                            response -> {
                            },
                            throwable -> {
                            }
                    );

            // Registered so a pause disposes the update; doFinally also runs on dispose, so the
            // spinner is hidden either way.
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onViewResumed() {
        // Rebuilds the list from current session data every time the screen returns, rather than
        // reusing earlier items.
        refreshList();
    }

    @Override
    public void onViewPaused() {
        // clear, unlike dispose, leaves the container usable, so subscriptions added after the
        // next resume are tracked instead of being disposed at once; callbacks of cancelled
        // requests never reach the view.
        compositeDisposable.clear();
    }

    @Override
    public void setPassengerChecked(@NonNull List<CheckInListItem> viewModels, int flightId,
                                    int adapterPosition, boolean isChecked) {
        // All four controller calls below run, in this order, whatever the earlier ones return;
        // changed collects whether any of them, or the clearing step, altered the list, so the
        // view is redrawn at most once.
        boolean changed = false;

        if (selectionController.checkEarlierSegments(viewModels, adapterPosition, isChecked)) {
            changed = true;
        }

        if (selectionController.checkLaterSegments(viewModels, adapterPosition, isChecked)) {
            changed = true;
        }

        if (selectionController.uncheckLaterSegments(viewModels, adapterPosition, isChecked)) {
            changed = true;
        }

        if (selectionController.uncheckEarlierSegments(viewModels, adapterPosition, isChecked)) {
            changed = true;
        }

        // Checking a passenger also calls clearPassengerSelections and always counts as a change;
        // unchecking redraws only if a controller call reported one.
        if (isChecked) {
            listBuilder.clearPassengerSelections(viewModels);
            changed = true;
        }

        if (changed) {
            view.showSegments(viewModels);
        }
    }

    @Override
    public void setConfirmationChecked(@NonNull List<CheckInListItem> viewModels, boolean isChecked) {
        // Unchecking the confirmation does nothing; checking it clears confirmation selections
        // through the list builder and redraws.
        if (isChecked) {
            listBuilder.clearConfirmationSelections(viewModels);
            view.showSegments(viewModels);
        }
    }

    @Override
    public void checkIn(@NonNull List<CheckInListItem> viewModels) {
        firebaseLogProvider.logEvent("ice_check_in");

        List<FlightSegment> segments = sessionProvider.getSegments();
        // Ids of the selected passengers, read from the current list items against the session
        // segments.
        List<String> checkedInPassengers = passengerListMapper.findCheckedPassengerIds(viewModels, segments);

        String bookingReference = sessionProvider.getBookingReference();

        // The flag picks the confirm call: confirmV2 sends only ids, segments and booking
        // reference, while confirm also sends passenger details built from the list items. Both
        // move the view on when they succeed and share handleError.
        if (checkInFeatureFlag.enableUpdatePaxDetailsInAllSegments()) {
            Disposable disposable = confirmService.confirmV2(
                    checkedInPassengers,
                    segments,
                    bookingReference
            )
                    .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                    .doFinally(() -> view.hideLoadingSpinner())
                    .subscribe(response -> proceedAfterConfirm(response), throwable -> handleError(throwable));

            compositeDisposable.add(disposable);
        } else {
            Disposable disposable = confirmService.confirm(
                    checkedInPassengers,
                    segments,
                    bookingReference,
                    buildConfirmPassengerDetails(viewModels)
            )
                    .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                    .doFinally(() -> view.hideLoadingSpinner())
                    .subscribe(response -> proceedAfterLegacyConfirm(response), throwable -> handleError(throwable));

            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void updatePassengerName(@NonNull String flightId, @NonNull String passengerName) {
        firebaseLogProvider.logEvent("ice_check_in_summary_edit");
        // Resolves the session segment matching the flight id; the view receives both the name and
        // that segment.
        FlightSegment segment = segmentLookup.findSegmentByFlightId(flightId, sessionProvider.getSegments());
        view.navigateToPassengerDetails(passengerName, segment);
    }

    @Override
    public void onPassengerDetailsSaved() {
        refreshList();
    }

    @Override
    public boolean isReadyToCheckIn(@NonNull List<CheckInListItem> viewModels) {
        return selectionChecker.refreshCheckedStates(viewModels);
    }

    @Override
    public int findFirstUncheckedPosition(@NonNull List<CheckInListItem> viewModels) {
        // Scans from the top and returns whichever comes first: a passenger row that is not
        // checked, or a confirmation row flagged with an error. Other item types are skipped. For
        // [header, checked passenger, confirmation with error] the result is 2; with no match it
        // is -1.
        final int notFound = -1;
        for (int index = 0; index < viewModels.size(); index++) {
            if (viewModels.get(index) instanceof CheckInSelectPassengerViewModel) {
                if (((CheckInSelectPassengerViewModel) viewModels.get(index)).isPassengerNotChecked()) {
                    return index;
                }
            } else if (viewModels.get(index) instanceof CheckInConfirmationItem) {
                if (((CheckInConfirmationItem) viewModels.get(index)).getError()) {
                    return index;
                }
            }
        }
        return notFound;
    }

    /**
     * Neither success handler reads the response; each only tells the view to proceed.
     */
    private void proceedAfterConfirm(@NonNull CheckInConfirmResponse response) {
        view.proceed();
    }

    private void proceedAfterLegacyConfirm(@NonNull CheckInConfirmResponse response) {
        view.proceed();
    }

    @NonNull
    private List<CheckInConfirmPassengerDetails> buildConfirmPassengerDetails(
            @NonNull List<CheckInListItem> viewModels) {
        // Built from the session segments combined with the current list items; used only by the
        // non-V2 confirm call.
        List<CheckInConfirmPassengerDetails> passengerDetails = checkedInPassengerMapper
                .buildPassengerDetails(
                        sessionProvider.getSegments(),
                        viewModels
                );
        return passengerDetails;
    }

    private void refreshList() {
        List<FlightSegment> segments = sessionProvider.getSegments();
        List<OdMessagesPage> odMessagesPage = sessionProvider.getPages();
        // Messages of the not-checked-in tab; the last matching page wins
        OdMessagesPage pageToShow = null;
        // A null page list leaves pageToShow null, and the builder then receives null messages.
        if (odMessagesPage != null) {
            for (OdMessagesPage page : odMessagesPage) {
                if (page.getPage().equals("ICE_NOTCHECKEDINTAB")) {
                    pageToShow = page;
                }
            }
        }
        // Items are built only while at least one passenger is still not checked in; otherwise the
        // empty state is shown instead.
        if (checkedInCounter.countNotCheckedIn(segments) > 0) {
            view.showSegments(
                    listBuilder.buildViewModels(
                            segments,
                            pageToShow != null ? pageToShow.getMessages() : null,
                            sessionProvider.getSouthAfricaTc()
                    )
            );
        } else {
            view.showNoPassengers();
        }
    }

    private void handleError(Throwable throwable) {
        // Only an MslException carries a model with a code; any other throwable gets the generic
        // error.
        if (throwable instanceof MslException) {
            MslExceptionModel mslExceptionModel = ((MslException) throwable).getExceptionModel();

            // Each listed code routes to its own screen or message, and 504 maps to the timeout
            // error; any other code shows the model's own title and message in an OK dialog.
            switch (mslExceptionModel.getCode()) {
                case "CFIMAUNZVISA":
                    view.navigateToTravelDocument();
                    break;
                case "CFIMESTA":
                    view.navigateToEstaError();
                    break;
                case "CFIMGENERIC2":
                    view.navigateToPartialError();
                    break;
                case "CFIMUSSELECTEE":
                    view.showUsScreeningFailure();
                    break;
                case "CFIMOALFLIGHT":
                    view.showPartnerCarrierFailure();
                    break;
                case "504":
                    view.showTimeoutError();
                    break;
                default:
                    view.showOkDialog(
                            mslExceptionModel.getTitle(),
                            mslExceptionModel.getMessage());
                    break;
            }
        } else {
            view.showGenericError();
        }
    }
}
