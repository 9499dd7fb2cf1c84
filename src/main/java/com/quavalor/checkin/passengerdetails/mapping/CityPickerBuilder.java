/*
 * Turns a list of US cities into picker rows, optionally inserting a letter header row before each
 * run of cities whose names share a first character.
 */
package com.quavalor.checkin.passengerdetails.mapping;

import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.usstatecity.SaaUsCity;
import com.quavalor.ui.picker.city.CityPickerItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CityPickerBuilder {

    @Inject
    public CityPickerBuilder() {
    }

    public List<PickerViewModel> buildCityPickerItems(List<SaaUsCity> cityCodeList, boolean showAlphabetMarker) {
        if (cityCodeList == null || cityCodeList.size() == 0) {
            return Collections.emptyList();
        }
        List<PickerViewModel> cities = new ArrayList<>(cityCodeList.size());
        char alphabetMarker = 0;
        if (showAlphabetMarker) {
            // Seeding the marker with the first city's initial emits the opening header before the
            // loop runs, so the loop adds a header only when the initial changes; every city name
            // must be non-empty, because charAt(0) is read.
            alphabetMarker = cityCodeList.get(0).getCityName().charAt(0);
            cities.add(new PickerHeaderViewModel(alphabetMarker));
        }
        for (SaaUsCity city : cityCodeList) {
            // A header is added on each change of initial, not once per letter, so the input
            // should already be sorted: names Austin, Boston, Albany produce the rows A, Austin,
            // B, Boston, A, Albany.
            if (showAlphabetMarker && alphabetMarker != city.getCityName().charAt(0)) {
                alphabetMarker = city.getCityName().charAt(0);
                cities.add(new PickerHeaderViewModel(alphabetMarker));
            }
            cities.add(new CityPickerItemViewModel(city));
        }
        return cities;
    }
}
