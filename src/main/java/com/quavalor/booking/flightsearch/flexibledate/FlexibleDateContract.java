/*
 * Defines the two sides of the flexible date screen: the view receives date lists, a scroll
 * position, a search launch and a no-selection error, while the presenter is attached to a view
 * and then loads, refreshes and confirms dates.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.flightsearch.FlightSearchParams;

import java.util.List;

import org.threeten.bp.LocalDate;

public class FlexibleDateContract {

    public interface View {
        void showReturnDates(List<FlexibleDateViewModel> returnDateList);

        void showDepartureDates(List<FlexibleDateViewModel> departureDateList);

        void scrollToReturnDate(int position);

        void launchFlightSearch(FlightSearchParams flightSearchParams);

        void showNoFlightSelectedError();
    }

    public interface Presenter {
        void attachView(View view);

        void loadFlexibleDates(String tripType, LocalDate departureDate, LocalDate returnDate);

        /**
         * The dates here are strings, unlike the LocalDate arguments of loadFlexibleDates.
         */
        void refreshDates(String departureDate, String returnDate, String tripType);

        void confirmSearch(String tripType, FlightSearchParams params);
    }
}
