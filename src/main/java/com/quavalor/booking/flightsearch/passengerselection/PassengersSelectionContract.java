/*
 * Pairs the presenter and view roles of the passenger selection screen. The activity implements
 * View and drives Presenter through its lifecycle, while the presenter answers only through the
 * three View methods.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import io.reactivex.Observable;

public class PassengersSelectionContract {
    public interface Presenter {

        void attachView(View view);

        void subscribeToCabinClassChanges(Observable<String> cabinClassChangeObservable, boolean isRedeemFlight);

        void onViewPaused();

        void handleRedeemFlight(boolean isRedeemFlight);
    }

    public interface View {

        void disableInfantSelection();

        void setMaxAdultAndChildPassengers(int maxNumberOfPassengers);

        void resetPassengerCount();
    }
}
