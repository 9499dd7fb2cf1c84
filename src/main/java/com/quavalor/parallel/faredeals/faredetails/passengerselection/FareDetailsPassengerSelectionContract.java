/*
 * Two-way contract for passenger selection: the presenter receives the view, cabin class, minimum
 * and counts, and answers clicksOnNext by calling proceed or showError.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection;

public interface FareDetailsPassengerSelectionContract {

    interface View {
        void proceed();

        void showError();
    }

    interface Presenter {
        void setView(FareDetailsPassengerSelectionContract.View view);

        void setCabinClassCode(String cabinClassCode);

        void setMinimumPassenger(int minimumPassenger);

        void clicksOnNext(int adultPaxCount, int childPaxCount, int infantPaxCount);
    }
}
