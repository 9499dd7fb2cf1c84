/*
 * Wraps a country as a picker row of view type 2: name, three-letter code, plus-prefixed dial code
 * and two-letter code go to the base model, and the bare dial code is kept here.
 */
package com.quavalor.picker.country;

import com.quavalor.picker.PickerViewModel;
import com.quavalor.saa.country.SaaCountry;

public class SuggestionCountryPickerItemViewModel extends PickerViewModel {
    private String countryDialCode;

    public SuggestionCountryPickerItemViewModel(SaaCountry country) {
        super(country.getCountryName(), country.getIsoAlpha3CountryCode(), country.getDialingCodeWithPlus(), country.getIsoAlpha2CountryCode());
        this.countryDialCode = country.getDialingCode();
    }

    public String getCountryDialCode() {
        return countryDialCode;
    }

    @Override
    public int getType() {
        // Type 2 makes the list adapter create and bind a suggestion row holder for this model.
        return 2;
    }
}
