/*
 * Wraps one Airport as a recent-airport row and always reports RECENT_AIRPORT. The adapter
 * therefore inflates the recent-airport layout for it and binds it with
 * RecentAirportPickerAirportViewHolder.
 */
package com.quavalor.airport.ui.picker.list.recentairports;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.airport.ui.picker.list.AirportPickerListViewType;
import com.quavalor.msl.airport.Airport;

public class RecentAirportPickerAirportViewModel implements AirportPickerListViewModel {

    private final Airport airport;

    public RecentAirportPickerAirportViewModel(final Airport airport) {
        this.airport = airport;
    }

    public Airport getAirport() {
        return airport;
    }

    @Override
    public int getType() {
        return AirportPickerListViewType.RECENT_AIRPORT;
    }
}
