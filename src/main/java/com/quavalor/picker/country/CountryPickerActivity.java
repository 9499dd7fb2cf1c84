/*
 * Screen that lists countries through the shared picker base, using an injected country adapter.
 * It returns the chosen country to its caller as an activity result. showPickerList also picks the
 * suggestion heading text from the toolbar title resource.
 */
package com.quavalor.picker.country;

import android.content.Intent;

import com.quavalor.picker.BasePickerActivity;
import com.quavalor.picker.BasePickerListAdapter;
import com.quavalor.picker.PickerViewModel;
import com.quavalor.picker.R;
import com.quavalor.saa.country.SaaCountry;

import java.util.List;

import javax.inject.Inject;

public class CountryPickerActivity extends BasePickerActivity<SaaCountry, CountryPickerPresenter> {

    /**
     * Extra keys that callers read from the result intent: the shown name, the two-letter code and
     * the three-letter code.
     */
    public static final String COUNTRY_NAME = "COUNTRY_NAME";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String COUNTRY_CODE_3_ALPHA = "COUNTRY_CODE_3_ALPHA";
    @Inject
    CountryPickerListAdapter adapter;

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }

    @Override
    public void onListItemClicked(final Object data, final Object secondaryData) {
        final Intent intent = new Intent();

        intent.putExtra(COUNTRY_NAME, data.toString());

        if (secondaryData instanceof String[]) {
            final String[] codes = (String[]) secondaryData;
            intent.putExtra(COUNTRY_CODE, codes[0]);
            intent.putExtra(COUNTRY_CODE_3_ALPHA, codes[1]);
        }

        // The result must be set before finish so that the caller receives this intent.
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    protected String changeActivityNameTo() {
        return "CountrySelectionPage";
    }

    @Override
    public void showPickerList(final List<PickerViewModel> items) {
        adapter.setItems(items);
        final String suggestionTitle;
        // Two title resources share one suggestion heading; any title other than these three falls
        // back to the nationality heading.
        if (getToolbarTitle() == R.string.passenger_details_us_apis_country_residence_dropdown
                || getToolbarTitle() == R.string.passenger_details_passport_country_region_page_title) {
            suggestionTitle = getString(R.string.passenger_details_nationality_suggested_country_region);
        } else if (getToolbarTitle() == R.string.krisflyer_registration_country_page_title) {
            suggestionTitle = getString(R.string.krisflyer_registration_country_suggested_country);
        } else {
            suggestionTitle = getString(R.string.passenger_details_nationality_suggested_nationality);
        }
        // The adapter applies this title only when it inflates a suggestion row view, not when it
        // rebinds one.
        adapter.setSuggestionTitle(suggestionTitle);
    }
}
