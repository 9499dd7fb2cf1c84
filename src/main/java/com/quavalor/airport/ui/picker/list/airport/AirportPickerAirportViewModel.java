/*
 * Wraps one Airport for the main list and always reports the AIRPORT type, which the adapter
 * renders with AirportPickerAirportViewHolder. The airport is fixed at construction.
 */
package com.quavalor.airport.ui.picker.list.airport;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.airport.ui.picker.list.AirportPickerListViewType;
import com.quavalor.msl.airport.Airport;

public class AirportPickerAirportViewModel implements AirportPickerListViewModel {

    private final Airport airport;

    public AirportPickerAirportViewModel(final Airport airport) {
        this.airport = airport;
    }

    public Airport getAirport() {
        return airport;
    }

    @Override
    public int getType() {
        return AirportPickerListViewType.AIRPORT;
    }
}
