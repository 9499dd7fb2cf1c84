/*
 * Turns one SaaCountry into a suggested-country item with the same base fields and bare dial code
 * as the plain item; only the reported type differs.
 */
package com.quavalor.ui.picker.country;

import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.country.SaaCountry;

public class SuggestionCountryPickerItemViewModel extends PickerViewModel {

    private String countryDialCode;

    public SuggestionCountryPickerItemViewModel(SaaCountry saaCountry) {
        super(
                saaCountry.getCountryName(),
                saaCountry.getIsoAlpha3CountryCode(),
                saaCountry.getDialingCodeWithPlus(),
                saaCountry.getIsoAlpha2CountryCode()
        );

        countryDialCode = saaCountry.getDialingCode();
    }

    @Override
    public int getType() {
        // Type 2 makes the adapter inflate the suggestion layout, set its title and use a
        // SuggestionCountryPickerItemViewHolder.
        return 2;
    }

    public String getCountryDialCode() {
        return countryDialCode;
    }
}
