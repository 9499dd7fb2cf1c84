/*
 * Shows a searchable list of US states and returns the picked one to its caller. The injected
 * adapter renders the view models that the presenter pushes through showPickerList. A row tap
 * reaches onListItemClicked, which packs the state code and name into a result Intent and closes
 * the screen. Each lifecycle override reports to the monitoring Callback before handing on to the
 * base class.
 */
package com.quavalor.ui.picker.state;

import android.content.Intent;
import android.os.Bundle;

import com.quavalor.baseui.picker.BasePickerActivity;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.usstatecity.SaaUsStateCity;

import java.util.List;

import javax.inject.Inject;

public class StatePickerActivity extends BasePickerActivity<SaaUsStateCity, StatePickerPresenter> {

    /**
     * Result extra keys; after a RESULT_OK result, the caller reads the picked code and name under
     * these two keys.
     */
    public static final String STATE_CODE = "STATE_CODE";
    public static final String STATE_NAME = "STATE_NAME";

    /**
     * Filled by StatePickerActivity_MembersInjector.injectAdapter, which assigns this
     * package-private field directly.
     */
    @Inject
    StatePickerListAdapter adapter;

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }

    @Override
    public void showPickerList(List<PickerViewModel> pickerViewModels) {
        adapter.setItems(pickerViewModels);
    }

    @Override
    public void onListItemClicked(Object listItemMainText, Object listItemValue) {
        Intent data = new Intent();
        // The value is the state code and the main text is the state name, which is the order
        // StatePickerItemViewModel sets them in; swapping the two arguments here would swap the
        // two extras.
        data.putExtra(STATE_CODE, listItemValue.toString());
        data.putExtra(STATE_NAME, listItemMainText.toString());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
