/*
 * Shows a searchable list of US cities and hands the tapped city back to the caller. The presenter
 * pushes rows into showPickerList, and a row tap reaches onListItemClicked, which returns the city
 * code and name in a RESULT_OK Intent and finishes the screen.
 */
package com.quavalor.ui.picker.city;

import android.content.Intent;
import android.os.Bundle;

import com.quavalor.baseui.picker.BasePickerActivity;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.usstatecity.SaaUsCity;

import java.util.List;

import javax.inject.Inject;

public class CityPickerActivity extends BasePickerActivity<SaaUsCity, CityPickerPresenter> {

    /**
     * Extra keys the caller reads from the result Intent.
     */
    public static final String CITY_CODE = "CITY_CODE";
    public static final String CITY_NAME = "CITY_NAME";

    @Inject
    CityPickerListAdapter adapter;

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }

    @Override
    public void showPickerList(List<PickerViewModel> pickerList) {
        adapter.setItems(pickerList);
    }

    @Override
    public void onListItemClicked(Object mainItemText, Object dataValue) {
        Intent resultIntent = new Intent();
        // dataValue is the row's value and mainItemText its displayed text, as
        // CityPickerItemViewHolder passes them on a tap.
        resultIntent.putExtra(CITY_CODE, dataValue.toString());
        resultIntent.putExtra(CITY_NAME, mainItemText.toString());

        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
