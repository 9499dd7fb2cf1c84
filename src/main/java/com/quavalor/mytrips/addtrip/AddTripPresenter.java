/*
 * Validates the add-trip form's booking reference and last name, steers focus and field errors on
 * the view, and submits valid pairs to the trip repository. submitBooking logs an analytics event,
 * checks both fields, then starts an asynchronous request whose spinner, success and error paths
 * report back to the view. attachView must run first, and requests are held in the composite that
 * onViewPaused clears.
 */
package com.quavalor.mytrips.addtrip;

import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripResponse;
import com.quavalor.network.MslException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddTripPresenter implements AddTripContract.Presenter {

    private final MyTripsRepository tripService;
    private final CompositeDisposable compositeDisposable;
    private AddTripContract.View view;
    private final InputValidator inputValidator;
    private final FirebaseLogProvider firebaseLogProvider;

    @Inject
    public AddTripPresenter(MyTripsRepository tripService, CompositeDisposable compositeDisposable, InputValidator inputValidator,
            FirebaseLogProvider firebaseLogProvider) {
        this.tripService = tripService;
        this.compositeDisposable = compositeDisposable;
        this.inputValidator = inputValidator;
        this.firebaseLogProvider = firebaseLogProvider;
    }

    @Override
    public void attachView(AddTripContract.View view) {
        this.view = view;
    }

    /**
     * Both inputs must be non-null, as every validator calls toString() on them. A reference
     * passes as six letters or digits ("ABC123") or as 13 to 20 digits, while "ABC12" gets the
     * format error.
     */
    @Override
    public void submitBooking(String bookingReference, String lastName) {
        firebaseLogProvider.logEvent("trip_add_trip");
        boolean pnrEmpty = inputValidator.isEmpty(bookingReference);
        boolean pnrValid = inputValidator.isValidBookingReference(bookingReference);
        boolean nameEmpty = inputValidator.isEmpty(lastName);
        boolean nameValid = inputValidator.isValidName(lastName);

        // Focus goes to the booking reference whenever it fails, and to the last name only when
        // the reference passes but the name does not.
        if (pnrEmpty || !pnrValid) {
            view.setInitialFocus(true);
        } else if (nameEmpty || !nameValid) {
            view.setInitialFocus(false);
        }

        // Each field shows at most one error, with emptiness checked first; empty input also fails
        // the pattern checks.
        if (nameEmpty) {
            view.showLastNameEmptyError(nameEmpty);
        } else if (!nameValid) {
            view.showLastNameError(!nameValid);
        }

        if (pnrEmpty) {
            view.showBookingReferenceEmptyError(pnrEmpty);
        } else if (!pnrValid) {
            view.showBookingReferenceError(!pnrValid);
        }

        if (!nameEmpty && !pnrEmpty && pnrValid && nameValid) {
            requestAddTrip(bookingReference, lastName);
        }
    }

    @Override
    public void onScanBoardingPassClicked() {
        firebaseLogProvider.logEvent("trip_add_trip_scan_barcode");
    }

    @Override
    public void onViewPaused() {
        // clear() disposes running requests so their callbacks never reach a paused view, but
        // leaves the composite usable for the next submission.
        compositeDisposable.clear();
    }

    @Override
    public void onBookingReferenceChanged(String bookingReference) {
        // The second flag holds validity, so the negation below shows the format error; "AB1" is
        // non-empty and invalid and yields showBookingReferenceError(true).
        boolean emptyError = inputValidator.isEmpty(bookingReference);
        boolean validError = inputValidator.isValidBookingReference(bookingReference);

        if (emptyError) {
            view.showBookingReferenceEmptyError(emptyError);
        } else {
            view.showBookingReferenceError(!validError);
        }
    }

    @Override
    public void onLastNameChanged(String lastName) {
        boolean emptyError = inputValidator.isEmpty(lastName);
        boolean validError = inputValidator.isValidName(lastName);

        if (emptyError) {
            view.showLastNameEmptyError(emptyError);
        } else {
            view.showLastNameError(!validError);
        }
    }

    @Override
    public void onBarcodeScanned(String value) {
        view.prefillFields(tripService.parseEquipmentCode(value), tripService.parseFlightNumber(value));
    }

    private void requestAddTrip(String bookingReference, String lastName) {
        // The spinner shows when the request is subscribed and hides after the success or error
        // handler has run.
        Disposable disposable = tripService.addTrip(bookingReference, lastName)
                .doOnSubscribe(this::showSpinner)
                .doAfterTerminate(this::hideSpinner)
                .subscribe(this::handleResponse, this::handleError);

        compositeDisposable.add(disposable);
    }

    private void showSpinner(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideSpinner() throws Exception {
        view.hideLoadingSpinner();
    }

    private void handleError(Throwable throwable) throws Exception {
        // Only an MslException carries a code; any other throwable gives null, which never
        // matches, and falls to the generic error.
        if ("GROUP_BOOKING_FAILURE".equals(getErrorCode(throwable))) {
            view.showGroupBookingFailure();
        } else {
            view.showError();
        }
    }

    private void handleResponse(MyTripsAddTripResponse response) {
        // A response without a booking reference is dropped: the spinner hides, but neither
        // navigation nor an error follows.
        if (hasBookingReference(response)) {
            tripService.setForceRefreshFlag(true);
            view.proceed(response.getBookingReference());
        }
    }

    private boolean hasBookingReference(MyTripsAddTripResponse response) {
        return response.getBookingReference() != null;
    }

    private String getErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            return ((MslException) throwable).getExceptionModel().getCode();
        }
        return null;
    }
}
