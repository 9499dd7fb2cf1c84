/*
 * Turns one SaaUsCity into a picker row model, passing the city name and code to the base model
 * and reporting type 0.
 */
package com.quavalor.ui.picker.city;

import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.usstatecity.SaaUsCity;

public class CityPickerItemViewModel extends PickerViewModel {

    private static final int TYPE = 0;

    public CityPickerItemViewModel(SaaUsCity city) {
        super(city.getCityName(), null, null, city.getCityCode());
    }

    @Override
    public int getType() {
        return TYPE;
    }
}
