package com.quavalor.booking.orb.flightselection;

import java.math.BigDecimal;

/**
 * Contract between the flight selection screen and its presenter.
 */
public interface FlightSelectionContract {
    interface View2 {
        void showSortOption(int totalPassenger, BigDecimal priceOption, String sortOption);
    }

    interface Presenter {
        void attachView(View2 view);
        void onSortClicked(String sort);
    }
}
