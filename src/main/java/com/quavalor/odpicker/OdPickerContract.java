/*
 * Declares the two sides of the picker screen. A Presenter receives setup values, lifecycle
 * events, search text and city clicks. A View is driven with list view models, error text and a
 * hand-off to a city office screen, and setView links the two.
 */
package com.quavalor.odpicker;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.contactus.CityOfficeDetailCategory;
import com.quavalor.odpicker.list.OdPickerListViewModel;

import java.util.ArrayList;
import java.util.List;

public class OdPickerContract {

    public interface Presenter {

        void onViewResumed(String odType);

        void setOdType(String odType);

        void setPickerType(String pickerType);

        void setOriginAirportCode(String originAirportCode);

        void setAirportList(List<Airport> airportList);

        void setView(View view);

        void onViewPaused();

        void onSearchKeywordChanged(String airportKeyword);

        void onCityClicked(String cityCode);

        void setLocale(String locale);
    }

    public interface View {

        void updateList(List<OdPickerListViewModel> viewModelList);

        void showError(String errorDescription);

        /**
         * Takes an ArrayList rather than a List, so callers must hand over that concrete type.
         */
        void proceedToCityOffice(ArrayList<CityOfficeDetailCategory> cityOfficeList, String cityCode);
    }


}
