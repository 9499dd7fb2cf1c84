/*
 * Converts country lists into UI rows in two forms: plain dropdown entries, or picker rows with an
 * optional suggestion row at the top and a letter header before each run of names that start with
 * the same character.
 */
package com.quavalor.checkin.passengerdetails.mapping;

import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;
import com.quavalor.ui.picker.country.CountryPickerItemViewModel;
import com.quavalor.ui.picker.country.SuggestionCountryPickerItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CountryPickerBuilder {

    private final SaaCountryDialingCodeFormatter countryDialingCodeFormatter;

    @Inject
    public CountryPickerBuilder(SaaCountryDialingCodeFormatter countryDialingCodeFormatter) {
        this.countryDialingCodeFormatter = countryDialingCodeFormatter;
    }

    /**
     * Each entry's value is the ISO alpha-3 code and its label is the country name. This method
     * has no null check, unlike buildCountryPickerItems, so countryList must be non-null.
     */
    public List<DropdownViewModel<String>> buildCountryDropdownItems(List<SaaCountry> countryList) {
        List<DropdownViewModel<String>> countries = new ArrayList<>(countryList.size());
        for (SaaCountry country : countryList) {
            countries.add(new DropdownViewModel<>(country.getIsoAlpha3CountryCode(), country.getCountryName()));
        }
        return countries;
    }

    public List<PickerViewModel> buildCountryPickerItems(List<SaaCountry> countryList, boolean showAlphabetMarker) {
        if (countryList == null || countryList.size() == 0) {
            return Collections.emptyList();
        }
        List<PickerViewModel> countries = new ArrayList<>(countryList.size());
        char alphabetMarker = 0;

        if (showAlphabetMarker) {
            // Singapore is offered as a suggestion ahead of the alphabetical list
            for (SaaCountry country : countryList) {
                if ("SG".equals(country.getIsoAlpha2CountryCode())) {
                    // Only the first SG match is added, and that country also appears again in its
                    // alphabetical place further down.
                    countries.add(new SuggestionCountryPickerItemViewModel(country));
                    break;
                }
            }

            // The first header comes from the first country in the list, even though the
            // suggestion row is placed above it. If no SG entry exists, the list starts directly
            // with this header.
            alphabetMarker = countryList.get(0).getCountryName().charAt(0);
            countries.add(new PickerHeaderViewModel(alphabetMarker));
        }

        for (SaaCountry country : countryList) {
            // As in the city and state builders, a header is emitted each time the initial differs
            // from the previous country's, so the list must be sorted by name to get exactly one
            // header per letter. Each name must be non-empty, because charAt(0) is read.
            if (showAlphabetMarker && alphabetMarker != country.getCountryName().charAt(0)) {
                alphabetMarker = country.getCountryName().charAt(0);
                countries.add(new PickerHeaderViewModel(alphabetMarker));
            }
            countries.add(new CountryPickerItemViewModel(country));
        }
        return countries;
    }
}
