/*
 * Shows a searchable country list and returns the tapped country to the caller as an activity
 * result. The presenter pushes built items into showPickerList. A tap reaches onListItemClicked,
 * which packs the name and codes into an Intent and closes the screen.
 */
package com.quavalor.ui.picker.country;

import android.content.Intent;
import android.os.Bundle;

import com.quavalor.R;
import com.quavalor.baseui.picker.BasePickerActivity;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.country.SaaCountry;

import java.util.List;

import javax.inject.Inject;

public class CountryPickerActivity extends BasePickerActivity<SaaCountry, CountryPickerPresenter> {

    /**
     * Extra keys under which the result Intent carries the picked name and its two codes.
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
    public void showPickerList(List<PickerViewModel> pickerItems) {
        adapter.setItems(pickerItems);
        // Two toolbar titles get the country/region suggestion header; any other title gets the
        // nationality header.
        if (getToolbarTitle() == R.string.passenger_details_us_apis_country_residence_dropdown
                || getToolbarTitle() == R.string.passenger_details_passport_country_region_page_title) {
            adapter.setSuggestionTitle(getString(R.string.passenger_details_nationality_suggested_country_region));
        } else {
            adapter.setSuggestionTitle(getString(R.string.passenger_details_nationality_suggested_nationality));
        }
    }

    @Override
    public void onListItemClicked(Object selectedValue, Object selectedId) {
        Intent data = new Intent();
        data.putExtra(COUNTRY_NAME, selectedValue.toString());
        // selectedId holds the two country codes
        if (selectedId instanceof String[]) {
            data.putExtra(COUNTRY_CODE, ((String[]) selectedId)[0]);
            data.putExtra(COUNTRY_CODE_3_ALPHA, ((String[]) selectedId)[1]);
        }
        setResult(RESULT_OK, data);
        finish();
    }

}
