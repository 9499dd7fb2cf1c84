/*
 * Turns airport or city lists into flat row lists for the picker adapter. The header variants walk
 * the list in order and insert a header row, titled with the first character of the city name,
 * each time that character changes. Grouping is therefore only right when entries with the same
 * initial sit next to each other. City lists are first filtered to non-empty names and sorted by
 * name, while airport lists keep the order they arrive in. Null or empty input returns an
 * immutable empty list.
 */
package com.quavalor.odpicker.list;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.contactus.City;
import com.quavalor.odpicker.list.airport.OdPickerAirportViewModel;
import com.quavalor.odpicker.list.contactus.OdPickerContactUsViewModel;
import com.quavalor.odpicker.list.header.OdPickerHeaderViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OdPickerViewModelFactory {

    @Inject
    public OdPickerViewModelFactory() {
    }

    public List<OdPickerListViewModel> generateViewModelsWithHeaders(List<Airport> airportList) {
        if (airportList == null || airportList.isEmpty()) {
            return Collections.emptyList();
        }

        List<OdPickerListViewModel> viewModels = new ArrayList<>();
        // Reads charAt(0), so every airport needs a non-empty city name. For example, Adelaide,
        // Auckland, Bangkok gives header A, Adelaide, Auckland, header B, Bangkok.
        char firstCharacterStartWithCityName = airportList.get(0).getCityName().charAt(0);
        String howToSearchTitle = Character.toString(firstCharacterStartWithCityName);
        OdPickerHeaderViewModel headerViewModel = new OdPickerHeaderViewModel(howToSearchTitle);
        viewModels.add(headerViewModel);

        for (Airport airport : airportList) {
            char currentFirstCharacterStartWithCityName = airport.getCityName().charAt(0);
            // Compares exact chars, so 'a' and 'A' start separate groups, and an initial that
            // reappears after a different one gets a second header.
            if (firstCharacterStartWithCityName == currentFirstCharacterStartWithCityName) {
                viewModels.add(new OdPickerAirportViewModel(airport));
            } else {
                firstCharacterStartWithCityName = airport.getCityName().charAt(0);
                String currentHowToSearchTitle = Character.toString(firstCharacterStartWithCityName);
                headerViewModel = new OdPickerHeaderViewModel(currentHowToSearchTitle);
                viewModels.add(headerViewModel);
                viewModels.add(new OdPickerAirportViewModel(airport));
            }
        }

        return viewModels;
    }

    public List<OdPickerListViewModel> generateViewModels(List<Airport> airportList) {
        if (airportList == null || airportList.isEmpty()) {
            return Collections.emptyList();
        }

        List<OdPickerListViewModel> viewModels = new ArrayList<>();
        // Plain rows keep the incoming order, such as the order of filtered search results.
        for (Airport airport : airportList) {
            viewModels.add(new OdPickerAirportViewModel(airport));
        }

        return viewModels;
    }

    public List<OdPickerListViewModel> generateContactUsViewModelsWithHeaders(List<City> cityList) {
        if (cityList == null || cityList.isEmpty()) {
            return Collections.emptyList();
        }
        List<City> sortedCityList = getSortedCityList(cityList);
        // Needed because filtering removes every city when all their names are empty.
        if (sortedCityList.isEmpty()) {
            return Collections.emptyList();
        }

        List<OdPickerListViewModel> viewModels = new ArrayList<>();
        char firstCharacterStartWithCityName = sortedCityList.get(0).getCityName().charAt(0);
        String howToSearchTitle = Character.toString(firstCharacterStartWithCityName);
        OdPickerHeaderViewModel headerViewModel = new OdPickerHeaderViewModel(howToSearchTitle);
        viewModels.add(headerViewModel);

        for (City city : sortedCityList) {
            char currentFirstCharacterStartWithCityName = city.getCityName().charAt(0);
            if (firstCharacterStartWithCityName == currentFirstCharacterStartWithCityName) {
                viewModels.add(new OdPickerContactUsViewModel(city));
            } else {
                firstCharacterStartWithCityName = city.getCityName().charAt(0);
                String currentHowToSearchTitle = Character.toString(firstCharacterStartWithCityName);
                headerViewModel = new OdPickerHeaderViewModel(currentHowToSearchTitle);
                viewModels.add(headerViewModel);
                viewModels.add(new OdPickerContactUsViewModel(city));
            }
        }

        return viewModels;
    }

    public List<OdPickerListViewModel> generateContactUsViewModels(List<City> cityList) {
        if (cityList == null || cityList.isEmpty()) {
            return Collections.emptyList();
        }

        // Unlike the airport version, contact-us plain rows are always sorted, and cities with
        // empty names are dropped.
        List<City> sortedCityList = getSortedCityList(cityList);

        List<OdPickerListViewModel> viewModels = new ArrayList<>();
        for (City city : sortedCityList) {
            viewModels.add(new OdPickerContactUsViewModel(city));
        }

        return viewModels;
    }

    /**
     * Builds a new list, so the caller's list is left unchanged. Empty names are dropped because
     * the header builder reads the first character.
     */
    private ArrayList<City> getSortedCityList(List<City> cityList) {
        ArrayList<City> sortedCityList = new ArrayList<>();
        for (City city : cityList) {
            if (city.getCityName().length() != 0) {
                sortedCityList.add(city);
            }
        }

        // String.compareTo orders by UTF-16 code unit, so uppercase initials sort before lowercase
        // ones; for example, "Zurich" comes before "amsterdam".
        Collections.sort(sortedCityList,
                (city, t1) -> city.getCityName().compareTo(t1.getCityName()));
        return sortedCityList;
    }
}
