/*
 * Pairs the calls the picker screen makes on its presenter with the calls the presenter makes back
 * on the screen, covering loading, showing and filtering the country list.
 */
package com.quavalor.moremenu.settings.locale.country;

import com.quavalor.moremenu.settings.locale.country.list.locationitem.LocationViewModel;

import io.reactivex.Observable;

import java.util.List;

public class LocationPickerContract {

    public interface Presenter {

        /**
         * Must come before onViewCreated, since loading calls back into the stored view.
         */
        void attachView(View view);

        void onViewCreated();

        void observeSearchText(Observable<CharSequence> observable);

        void onViewPaused();
    }

    public interface View {

        void showLocations(List<LocationViewModel> locations);

        void filterLocations(CharSequence charSequence);

        void hideLoadingSpinner();

        void showLoadingSpinner();
    }
}
