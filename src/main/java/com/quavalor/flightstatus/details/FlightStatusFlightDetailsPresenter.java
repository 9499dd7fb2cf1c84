/*
 * Drives the flight details screen: it builds the row view models for a flight, marks follow
 * state, and runs follow and unfollow requests. loadFlightDetails builds the rows synchronously,
 * then waits for a UID result before marking follow flags and pushing the list to the view. Follow
 * and unfollow check the network flag first, show a spinner while the request runs, and report
 * success or failure back to the view. All subscriptions go into one CompositeDisposable, which
 * onViewDestroyed clears.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsViewModel;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.support.uid.UidResult;
import com.quavalor.support.uid.UidSharedRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FlightStatusFlightDetailsPresenter implements FlightStatusFlightDetailsContract.Presenter {
    private final FlightStatusFlightDetailsMapper viewModelFactory;
    private final FollowFlightController followUseCase;
    private final FlightStatusFlightDetailsHelper helper;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final UidSharedRepository uidSharedRepository;

    /**
     * Null until loadFlightDetails runs with a flight. The view receives this same list, and
     * updateFollowedFlags later re-marks it.
     */
    private List<FlightStatusFlightDetailsViewModel> viewModels;
    private FlightStatusFlightDetailsContract.View view;

    @Inject
    public FlightStatusFlightDetailsPresenter(FlightStatusFlightDetailsMapper viewModelFactory,
                                              FlightStatusFlightDetailsHelper helper,
                                              FollowFlightController followUseCase,
                                              UidSharedRepository uidSharedRepository) {

        this.viewModelFactory = viewModelFactory;
        this.helper = helper;
        this.followUseCase = followUseCase;
        this.uidSharedRepository = uidSharedRepository;
    }

    @Override
    public void attachView(FlightStatusFlightDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void updateFollowedFlags(Flight flight, String direction) {
        // Changes the flags on the stored models in place. The view then rebinds to show them.
        helper.markFollowedFlights(flight, direction, viewModels);
    }

    @Override
    public void loadFlightDetails(Flight flight, String direction, String datetime, boolean isOriginalItinerary) {
        // A null flight does nothing: no rows are built and the view is never told to show
        // anything.
        if (flight != null) {
            loadViewModels(flight, datetime, isOriginalItinerary);

            Disposable disposable = uidSharedRepository.getUid()
                    .subscribe(uidResult -> handleUidResult(flight, direction, uidResult));
            // Kept so that onViewDestroyed can dispose the UID subscription if it has not answered
            // yet.
            compositeDisposable.add(disposable);
        }
    }

    private void handleUidResult(Flight flight, String direction, UidResult uidResult) throws Exception {
        // the view models are shown even when no UID was obtained
        if (uidResult instanceof UidResult.UidSuccess) {
            updateFollowedFlags(flight, direction);
        }

        view.showViewModels(viewModels);
    }

    @Override
    public void onViewDestroyed() {
        // clear disposes the held subscriptions but keeps the container usable, so later calls on
        // this presenter can still add new ones.
        compositeDisposable.clear();
    }

    @Override
    public void followFlight(Flight flight, String direction, boolean networkAvailable) {
        // An offline request stops here with the dialog, and the follow service is not called.
        if (!networkAvailable) {
            view.showOfflineDialog();
        } else {
            // The spinner shows on subscription, and doFinally hides it after success, error or
            // disposal, so it does not stay up when the activity clears the subscriptions.
            Disposable disposable = followUseCase.follow(flight, direction)
                    .doOnSubscribe(this::onFollowStarted)
                    .doFinally(this::onFollowFinished)
                    .subscribe(this::onFollowResult, this::onFollowError);
            compositeDisposable.add(disposable);
        }
    }

    private void onFollowStarted(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void onFollowFinished() throws Exception {
        view.hideLoadingSpinner();
    }

    private void onFollowResult(Boolean result) throws Exception {
        // True means the follow was stored, so the view re-marks the flags and rebinds. False is
        // shown the same way as an error.
        if (result) {
            view.onFollowUpdated();
        } else {
            view.showError();
        }
    }

    private void onFollowError(Throwable error) throws Exception {
        view.showError();
    }

    @Override
    public void unfollowFlight(Flight flight, String direction, boolean networkAvailable) {
        // Same flow as followFlight, using the unfollow request. Success also ends in
        // onFollowUpdated, so the toggle is re-marked from stored data.
        if (!networkAvailable) {
            view.showOfflineDialog();
        } else {
            Disposable disposable = followUseCase.unfollow(flight, direction)
                    .doOnSubscribe(this::onUnfollowStarted)
                    .doFinally(this::onUnfollowFinished)
                    .subscribe(this::onUnfollowResult, this::onUnfollowError);
            compositeDisposable.add(disposable);
        }
    }

    private void onUnfollowStarted(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void onUnfollowFinished() throws Exception {
        view.hideLoadingSpinner();
    }

    private void onUnfollowResult(Boolean result) throws Exception {
        if (result) {
            view.onFollowUpdated();
        } else {
            view.showError();
        }
    }

    private void onUnfollowError(Throwable error) throws Exception {
        view.showError();
    }

    void loadViewModels(Flight flight, String datetime, boolean isOriginalItinerary) {
        // The original-itinerary path ignores datetime and builds rows from the flight's original
        // segments only.
        if (isOriginalItinerary) {
            viewModels = viewModelFactory.buildSegmentViewModels(flight.getOriginalSegments());
        } else {
            viewModels = viewModelFactory.buildViewModels(flight, datetime);
        }
    }
}
