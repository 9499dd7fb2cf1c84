/*
 * Pairs the picker's view and presenter: the presenter is given a view, loads cities for a country
 * code into showCities, and forwards search text to filterCities.
 */
package com.quavalor.moremenu.settings.locale.city;

import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityItem;

import io.reactivex.Observable;

import java.util.List;

public class CityPickerContract {

    public interface View {
        void showCities(List<CityItem> items);

        void filterCities(CharSequence filterText);
    }

    public interface Presenter {
        void attachView(CityPickerContract.View view);

        void loadCities(String countryCode);

        void bindSearch(Observable<CharSequence> observable);
    }
}
