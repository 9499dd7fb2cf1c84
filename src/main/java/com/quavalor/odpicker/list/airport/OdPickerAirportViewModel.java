/*
 * Wraps one Airport as a list item whose type code 1 sets it apart from the contact-us item, which
 * reports 2.
 */
package com.quavalor.odpicker.list.airport;

import com.quavalor.msl.airport.Airport;
import com.quavalor.odpicker.list.OdPickerListViewModel;

public class OdPickerAirportViewModel implements OdPickerListViewModel {

    private final Airport airport;

    public OdPickerAirportViewModel(Airport airport) {
        this.airport = airport;
    }

    public Airport getAirport() {
        return airport;
    }

    @Override
    public int getType() {
        return 1;
    }
}
