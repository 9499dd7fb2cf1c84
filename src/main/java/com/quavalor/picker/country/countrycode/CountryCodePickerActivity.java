/*
 * Screen that lists countries through an injected adapter and returns the tapped country to its
 * caller. The base activity drives the presenter, and the presenter pushes row models into
 * showPickerList. A row tap comes back through onListItemClicked. That method packs the name and,
 * when an array payload arrives, the code and dial code into result extras before closing.
 */
package com.quavalor.picker.country.countrycode;

import android.content.Intent;

import com.quavalor.picker.BasePickerActivity;
import com.quavalor.picker.BasePickerListAdapter;
import com.quavalor.picker.PickerViewModel;
import com.quavalor.saa.country.SaaCountry;

import java.util.List;

import javax.inject.Inject;

public class CountryCodePickerActivity extends BasePickerActivity<SaaCountry, CountryCodePickerPresenter> {
    /**
     * Extra keys the caller reads from the result intent; code and dial code are present only when
     * the payload was a string array.
     */
    public static final String COUNTRY_NAME = "COUNTRY_NAME";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String COUNTRY_DIAL_CODE = "COUNTRY_DIAL_CODE";

    @Inject
    CountryCodePickerListAdapter adapter;

    @Override
    protected String changeActivityNameTo() {
        return "CountryCodeSelectionPage";
    }

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }

    @Override
    public void showPickerList(List<PickerViewModel> viewModels) {
        // Replaces the whole row list on every keyword change rather than merging into the current
        // one.
        adapter.setItems(viewModels);
    }

    @Override
    public void onListItemClicked(Object countryName, Object countryData) {
        Intent intent = new Intent();
        intent.putExtra(COUNTRY_NAME, countryName.toString());

        // The item holders send a two-element array: index 0 is the row's value and index 1 is the
        // bare dial code. Any other payload returns only the name.
        if (countryData instanceof String[]) {
            String countryCode = ((String[]) countryData)[0];
            String dialCode = ((String[]) countryData)[1];

            intent.putExtra(COUNTRY_CODE, countryCode);
            intent.putExtra(COUNTRY_DIAL_CODE, dialCode);
        }

        // The result is set before finish so the caller's result handler receives the extras.
        setResult(RESULT_OK, intent);
        finish();
    }
}
