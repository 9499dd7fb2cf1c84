/*
 * Wraps one City as a list item that reports type code 2, which sets it apart from the airport
 * item's 1.
 */
package com.quavalor.odpicker.list.contactus;

import com.quavalor.msl.contactus.City;
import com.quavalor.odpicker.list.OdPickerListViewModel;

public class OdPickerContactUsViewModel implements OdPickerListViewModel {

    private final City city;

    public OdPickerContactUsViewModel(City city) {
        this.city = city;
    }

    public City getCity() {
        return city;
    }

    @Override
    public int getType() {
        return 2;
    }
}
