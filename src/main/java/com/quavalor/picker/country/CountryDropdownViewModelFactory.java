/*
 * Turns lists of SaaCountry into row models. The picker list can carry a suggested country and
 * letter headers. The two dropdown lists are keyed by the three-letter ISO code; one shows names
 * and the other shows dialing codes formatted by the injected formatter.
 */
package com.quavalor.picker.country;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.picker.PickerHeaderViewModel;
import com.quavalor.picker.PickerViewModel;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CountryDropdownViewModelFactory {

    private final SaaCountryDialingCodeFormatter countryDialingCodeFormatter;

    @Inject
    public CountryDropdownViewModelFactory(
        final SaaCountryDialingCodeFormatter countryDialingCodeFormatter) {
        this.countryDialingCodeFormatter = countryDialingCodeFormatter;
    }

    public List<PickerViewModel> getCountryPickerViewModels(final List<SaaCountry> countries, final boolean isAddHeader) {
        // Returns an empty immutable list for null or empty input, so callers can always iterate
        // the result.
        if (countries == null || countries.size() == 0) {
            return Collections.emptyList();
        }

        final List<PickerViewModel> viewModels = new ArrayList<>(countries.size());

        char currentCharacter = 0;

        // Header mode expects countries already sorted by name. A header is emitted each time the
        // first character changes, so unsorted input gives repeated letter headers.
        if (isAddHeader) {
            for (final SaaCountry country : countries) {
                // Only the first country with alpha-2 code SG becomes the suggestion row, at the
                // very top. That same country is still listed again in its alphabetical section.
                if ("SG".equals(country.getIsoAlpha2CountryCode())) {
                    viewModels.add(new SuggestionCountryPickerItemViewModel(country));
                    break;
                }
            }

            // The first country's initial is seeded here and its header added, so the loop adds no
            // duplicate. For Albania, Algeria, Brazil the result is header A, Albania, Algeria,
            // header B, Brazil.
            currentCharacter = countries.get(0).getCountryName().charAt(0);
            viewModels.add(new PickerHeaderViewModel(currentCharacter));
        }

        for (final SaaCountry country : countries) {
            if (isAddHeader && currentCharacter != country.getCountryName().charAt(0)) {
                currentCharacter = country.getCountryName().charAt(0);
                viewModels.add(new PickerHeaderViewModel(currentCharacter));
            }

            viewModels.add(new CountryPickerItemViewModel(country));
        }
        return viewModels;
    }

    /**
     * Needs a non-null list; an empty list gives an empty result. Each entry pairs the alpha-3
     * code with the country name.
     */
    public List<DropdownViewModel<String>> getCountryViewModels(final List<SaaCountry> countries) {
        final List<DropdownViewModel<String>> countryViewModels = new ArrayList<>(countries.size());
        for (final SaaCountry country : countries) {
            countryViewModels.add(new DropdownViewModel<>(country.getIsoAlpha3CountryCode(), country.getCountryName()));
        }
        return countryViewModels;
    }

    public List<DropdownViewModel<String>> getDialingCodeViewModels(final List<SaaCountry> countries) {
        final List<DropdownViewModel<String>> countryViewModels = new ArrayList<>(countries.size());
        for (final SaaCountry country : countries) {
            // The formatter decides the shown dialing-code text; the key stays the alpha-3 code,
            // as in getCountryViewModels.
            final String dialingCode = countryDialingCodeFormatter.getDialingCode(country);
            countryViewModels.add(new DropdownViewModel<>(country.getIsoAlpha3CountryCode(), dialingCode));
        }
        return countryViewModels;
    }
}
