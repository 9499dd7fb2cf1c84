/*
 * Turns one SaaCountry into a plain country list item. It passes the name, ISO codes and
 * plus-prefixed dial code to the base item and keeps the bare dial code separately.
 */
package com.quavalor.ui.picker.country;

import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.country.SaaCountry;

public class CountryPickerItemViewModel extends PickerViewModel {

    private String countryDialCode;

    public CountryPickerItemViewModel(SaaCountry saaCountry) {
        super(
                saaCountry.getCountryName()
                , saaCountry.getIsoAlpha3CountryCode()
                , saaCountry.getDialingCodeWithPlus()
                , saaCountry.getIsoAlpha2CountryCode());

        countryDialCode = saaCountry.getDialingCode();
    }

    @Override
    public int getType() {
        return 0;
    }

    public String getCountryDialCode() {
        return countryDialCode;
    }
}
