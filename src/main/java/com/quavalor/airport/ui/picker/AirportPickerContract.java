/*
 * Defines the two sides of the airport picker: the view shows airport items or an error, and the
 * presenter receives setup values, lifecycle events and search keywords, each search paired with a
 * category.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.msl.airport.Airport;

import java.util.List;

public class AirportPickerContract {

    public interface View {
        void updateAirports(List<AirportPickerListViewModel> items);

        void showError(String errorMessage);
    }

    public interface Presenter {
        void setView(View view);

        void setOriginAirportCode(String code);

        void setPickerType(String pickerType);

        void onViewResumed(String category, String searchField);

        void setAirportList(List<Airport> airportList);

        void onSearchKeywordChanged(String category, String keyword);

        void onViewPaused();
    }
}
