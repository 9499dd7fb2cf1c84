/*
 * Turns cabin class changes into passenger limits on the attached view. attachView must come
 * first, because handleRedeemFlight and each emission from subscribeToCabinClassChanges then call
 * the view. Subscriptions stay in the shared CompositeDisposable until onViewPaused clears them.
 * That call also resets hasEmitted, so the opening item of the next subscription again leaves the
 * counts alone.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import com.quavalor.booking.flightsearch.CabinClassRules;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PassengersSelectionPresenter implements PassengersSelectionContract.Presenter {

    private final CompositeDisposable disposables;

    private PassengersSelectionContract.View view;
    /**
     * True once the current subscription has delivered an item, and false again after each pause.
     */
    private boolean hasEmitted;

    private final CabinClassRules passengerRules;

    @Inject
    public PassengersSelectionPresenter(final CompositeDisposable disposables, final CabinClassRules passengerRules) {
        this.disposables = disposables;

        this.passengerRules = passengerRules;
    }

    @Override
    public void attachView(final PassengersSelectionContract.View view) {
        this.view = view;
    }

    @Override
    public void handleRedeemFlight(final boolean isRedeemFlight) {
        if (isRedeemFlight) {
            view.disableInfantSelection();
        }
    }

    @Override
    public void onViewPaused() {
        disposables.clear();
        hasEmitted = false;
    }

    @Override
    public void subscribeToCabinClassChanges(final Observable<String> cabinClassChangeObservable, final boolean isRedeemFlight) {
        final Disposable disposable = cabinClassChangeObservable.subscribe(cabinClass -> updateMaxPassengers(isRedeemFlight, cabinClass));
        disposables.add(disposable);
    }

    @SuppressWarnings("ConstantConditions")
    private void updateMaxPassengers(final boolean isRedeemFlight, final String cabinClass) throws Exception {
        // For a redeem flight the limit comes from validateCabinClass instead, so the value read
        // here is applied only to other flights.
        final int maxNumberOfPassengers = passengerRules.getMaxNumberOfPassengers(cabinClass);
        final int maxAdultAndChildPassengers = isRedeemFlight
                ? passengerRules.validateCabinClass(cabinClass)
                : maxNumberOfPassengers;

        view.setMaxAdultAndChildPassengers(maxAdultAndChildPassengers);
        // The first emission is the initial selection; only later changes reset the counts.
        if (hasEmitted) {
            view.resetPassengerCount();
        }
        hasEmitted = true;
    }
}
