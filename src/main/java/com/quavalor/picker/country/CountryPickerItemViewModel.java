/*
 * Maps a SaaCountry onto the picker row fields. The name becomes the main text, the alpha-3 code
 * the first subtitle, the plus-prefixed dialing code the second subtitle and the alpha-2 code the
 * value. The raw dialing code is kept separately.
 */
package com.quavalor.picker.country;

import com.quavalor.picker.PickerViewModel;
import com.quavalor.picker.PickerViewModelType;
import com.quavalor.saa.country.SaaCountry;

public class CountryPickerItemViewModel extends PickerViewModel {

    private String countryDialCode;

    public CountryPickerItemViewModel(final SaaCountry country) {
        super(country.getCountryName(),
                country.getIsoAlpha3CountryCode(),
                country.getDialingCodeWithPlus(),
                country.getIsoAlpha2CountryCode());
        this.countryDialCode = country.getDialingCode();
    }

    public String getCountryDialCode() {
        return countryDialCode;
    }

    @Override
    public int getType() {
        // Makes the adapter draw this row with the plain item layout and
        // CountryPickerItemViewHolder.
        return PickerViewModelType.ITEM;
    }
}
