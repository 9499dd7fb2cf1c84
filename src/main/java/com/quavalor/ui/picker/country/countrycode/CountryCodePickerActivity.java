/*
 * Shows a searchable list of countries and returns the one the user taps to the activity that
 * started it. The injected adapter is handed to the base picker, and the presenter pushes view
 * models through showPickerList. A row click ends in onListItemClicked, which packs the result
 * into an Intent and finishes.
 */
package com.quavalor.ui.picker.country.countrycode;

import android.content.Intent;
import android.os.Bundle;

import com.quavalor.baseui.picker.BasePickerActivity;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.country.SaaCountry;

import java.util.List;

import javax.inject.Inject;

public class CountryCodePickerActivity extends BasePickerActivity<SaaCountry, CountryCodePickerPresenter> {
    /**
     * Extra keys of the result Intent; the caller reads them from the data sent back with
     * RESULT_OK.
     */
    public static final String COUNTRY_NAME = "COUNTRY_NAME";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String COUNTRY_DIAL_CODE = "COUNTRY_DIAL_CODE";

    /**
     * Package-visible so the members injector can assign it directly.
     */
    @Inject
    CountryCodePickerListAdapter adapter;

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }

    @Override
    public void showPickerList(List<PickerViewModel> viewModels) {
        adapter.setItems(viewModels);
    }

    @Override
    public void onListItemClicked(Object listTitle, Object data) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(COUNTRY_NAME, listTitle.toString());

        // Only the name is returned when data is not a String[]. Both view holders here pass two
        // elements: the country value at index 0 and the dial code at index 1.
        if (data instanceof String[]) {
            String[] dataArray = (String[]) data;
            returnIntent.putExtra(COUNTRY_CODE, dataArray[0]);
            returnIntent.putExtra(COUNTRY_DIAL_CODE, dataArray[1]);
        }
        setResult(RESULT_OK, returnIntent);
        finish();
    }

}
