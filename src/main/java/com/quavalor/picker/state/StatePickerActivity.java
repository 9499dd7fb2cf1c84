/*
 * State selection screen built on the base picker. The presenter's rows reach the screen through
 * showPickerList, which hands them to the injected adapter. A tapped row ends the screen and
 * returns the chosen state as its result.
 */
package com.quavalor.picker.state;

import android.content.Intent;

import com.quavalor.picker.BasePickerActivity;
import com.quavalor.picker.BasePickerListAdapter;
import com.quavalor.picker.PickerViewModel;
import com.quavalor.saa.state.SaaState;

import java.util.List;

import javax.inject.Inject;

public class StatePickerActivity extends BasePickerActivity<SaaState, StatePickerPresenter>  {

    public static final String STATE_CODE = "STATE_CODE";
    public static final String STATE_NAME = "STATE_NAME";

    @Inject
    StatePickerListAdapter adapter;

    @Override
    protected String changeActivityNameTo() {
        return "StateSelectionPage";
    }

    @Override
    public void showPickerList(List<PickerViewModel> viewModels) {
        adapter.setItems(viewModels);
    }

    @Override
    public void onListItemClicked(Object text, Object value) {
        // The caller reads the result under STATE_CODE and STATE_NAME: value is stored as the code
        // and text as the name. Both pass through toString, so neither may be null.
        Intent intent = new Intent();
        intent.putExtra(STATE_CODE, value.toString());
        intent.putExtra(STATE_NAME, text.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public BasePickerListAdapter provideAdapter() {
        return adapter;
    }
}
