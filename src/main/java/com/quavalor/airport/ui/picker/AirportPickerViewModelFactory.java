/*
 * Turns a list of airports into picker rows, either as a flat list or grouped under headers built
 * from the first character of each city name.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.airport.ui.picker.list.airport.AirportPickerAirportViewModel;
import com.quavalor.airport.ui.picker.list.header.AirportPickerHeaderViewModel;
import com.quavalor.msl.airport.Airport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AirportPickerViewModelFactory {

    @Inject
    public AirportPickerViewModelFactory() {
    }

    /**
     * A header is emitted whenever the first character of the city name differs from the previous
     * airport's, so grouping only works for input already ordered by city. For example, Adelaide,
     * Auckland, Brisbane gives A, Adelaide, Auckland, B, Brisbane, while Adelaide, Brisbane,
     * Auckland gives three headers. Every city name must be non-empty, since charAt(0) is read.
     * Null or empty input returns an immutable empty list.
     */
    public List<AirportPickerListViewModel> generateViewModelsWithHeaders(List<Airport> airports) {
        if (airports == null || airports.isEmpty()) {
            return Collections.emptyList();
        } else {
            List<AirportPickerListViewModel> airportPickerListViewModels = new ArrayList<>();
            String currentFirstAlphabet = "" + airports.get(0).getCityName().charAt(0);
            airportPickerListViewModels.add(new AirportPickerHeaderViewModel(currentFirstAlphabet));
            for (Airport airport : airports) {
                if (currentFirstAlphabet.equals("" + airport.getCityName().charAt(0))) {
                    airportPickerListViewModels.add(new AirportPickerAirportViewModel(airport));
                } else {
                    currentFirstAlphabet = "" + airport.getCityName().charAt(0);
                    airportPickerListViewModels.add(new AirportPickerHeaderViewModel(currentFirstAlphabet));
                    airportPickerListViewModels.add(new AirportPickerAirportViewModel(airport));
                }
            }
            return airportPickerListViewModels;
        }
    }

    /**
     * Produces one row per airport in input order, with no headers; null and empty input both give
     * the empty list.
     */
    public List<AirportPickerListViewModel> generateViewModels(List<Airport> airports) {
        if (airports == null || airports.isEmpty()) {
            return Collections.emptyList();
        } else {
            List<AirportPickerListViewModel> airportPickerListViewModels = new ArrayList<>();
            for (Airport airport : airports) {
                airportPickerListViewModels.add(new AirportPickerAirportViewModel(airport));
            }
            return airportPickerListViewModels;
        }
    }
}
