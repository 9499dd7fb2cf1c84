/*
 * Checks the total passenger count against a minimum and a cabin-class maximum and tells the view
 * which way to go; the activity sets the view and both limits before any click arrives.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection;

import javax.inject.Inject;

public class FareDetailsPassengerSelectionPresenter implements FareDetailsPassengerSelectionContract.Presenter {
    private FareDetailsPassengerSelectionContract.View view;
    private String currentCabinClass;
    private int minimumPassenger;

    @Inject
    public FareDetailsPassengerSelectionPresenter() {
    }

    @Override
    public void setView(FareDetailsPassengerSelectionContract.View view) {
        this.view = view;
    }

    @Override
    public void setCabinClassCode(String cabinClassCode) {
        this.currentCabinClass = cabinClassCode;
    }

    @Override
    public void setMinimumPassenger(int minimumPassenger) {
        this.minimumPassenger = minimumPassenger;
    }

    @Override
    public void clicksOnNext(int adultPaxCount, int childPaxCount, int infantPaxCount) {
        // The counts are summed without any per-type rule; for example, 2 adults, 1 child and 1
        // infant count as 4.
        if (validate(adultPaxCount + childPaxCount + infantPaxCount)) {
            view.proceed();
        } else {
            view.showError();
        }
    }

    /**
     * A null code gives a maximum of 0, so every positive total fails; an unlisted code throws,
     * and clicksOnNext does not catch the exception.
     */
    private int getMaxNumberOfPassengers(String cabinClassCode) {
        if (cabinClassCode == null) {
            return 0;
        } else {
            switch (cabinClassCode) {
                case "Y":
                    return 9;
                case "S":
                case "J":
                    return 6;
                case "F":
                    return 4;
                default:
                    throw new IllegalArgumentException("Unknown cabin class code");
            }
        }
    }

    private boolean validate(int totalPassengerCount) {
        // The minimum is checked first, so a total below it fails without looking up the cabin
        // class and cannot throw. Example: cabin F with a total of 5 fails since 5 > 4, while
        // cabin Y with a total of 5 passes.
        return totalPassengerCount >= minimumPassenger
                && totalPassengerCount <= getMaxNumberOfPassengers(currentCabinClass);
    }
}
