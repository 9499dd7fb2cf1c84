/*
 * Pairs the flight selection view, which displays a sort choice, with the presenter that receives
 * sort taps.
 */
package com.quavalor.booking.orb.flightselection;

import java.math.BigDecimal;

public interface FlightSelectionContract {
    interface View {
        void showSortOption(int totalPassenger, BigDecimal priceOption, String sortOption);
    }

    interface Presenter {
        void attachView(View view);
        void onSortClicked(String sort);
    }
}
