/*
 * Lets the user pick an origin or destination airport from a searchable list and returns the
 * choice to the calling fragment. Callers start it through startInstanceForResult, which packs
 * picker type, origin code, category and optionally an airport list into intent extras keyed by
 * ResultIntentExtras. onCreate injects dependencies, wires the list, then hands the view and those
 * extras to the presenter; resume, pause and every search text change are forwarded to the
 * presenter along with the category. The presenter reports back through updateAirports or
 * showError, and tapping an item finishes with RESULT_OK carrying the airport and picker type.
 */
package com.quavalor.airport.ui.picker;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.airport.ui.R;
import com.quavalor.airport.ui.R2;
import com.quavalor.airport.ui.helpers.KeyboardManager;
import com.quavalor.airport.ui.picker.list.AirportListAdapter;
import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.airport.ui.picker.list.OnListItemClickedCallback;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.msl.airport.Airport;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AirportPickerActivity extends BaseActivity implements AirportPickerContract.View, OnListItemClickedCallback {

    /**
     * The adapter exists from construction, so setupAirportList can attach it before the presenter
     * delivers any items.
     */
    private AirportListAdapter adapter = new AirportListAdapter();

    @BindView(R2.id.airportpicker_airport_list)
    RecyclerView airportList;

    @BindView(R2.id.airportpicker_search_field_edittext)
    AppCompatEditText searchField;

    @BindView(R2.id.airportpicker_search_field)
    TextInputLayout searchFieldLayout;

    @Inject
    AirportPickerContract.Presenter presenter;

    @Inject
    KeyboardManager keyboardManager;

    @Inject
    AlertDialogFactory dialogFactory;

    /**
     * Starts the picker without a list, so AIRPORT_LIST is absent and getAirportList yields null
     * for the presenter.
     */
    public static void startInstanceForResult(Fragment fragment, String pickerType, String originAirportCode, String category, int code) {
        Intent intent = new Intent(fragment.getContext(), AirportPickerActivity.class);
        intent.putExtra(ResultIntentExtras.ORIGIN_AIRPORT_CODE, originAirportCode);
        intent.putExtra(ResultIntentExtras.PICKER_TYPE, pickerType);
        intent.putExtra(ResultIntentExtras.CATEGORY, category);
        fragment.startActivityForResult(intent, code);
    }

    /**
     * Variant that also ships an airport list as a parcelable extra, which onCreate passes to the
     * presenter through setAirportList.
     */
    public static void startInstanceForResult(
            Fragment fragment,
            String pickerType,
            String originAirportCode,
            String category,
            int code,
            ArrayList<Airport> airportList) {
        Intent intent = new Intent(fragment.getContext(), AirportPickerActivity.class);
        intent.putExtra(ResultIntentExtras.ORIGIN_AIRPORT_CODE, originAirportCode);
        intent.putExtra(ResultIntentExtras.PICKER_TYPE, pickerType);
        intent.putExtra(ResultIntentExtras.CATEGORY, category);
        intent.putParcelableArrayListExtra(ResultIntentExtras.AIRPORT_LIST, airportList);
        fragment.startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the presenter calls below and before any scroll, since
        // presenter and keyboardManager stay null until it runs.
        AndroidInjection.inject(this);

        String pickerType = getIntent().getStringExtra(ResultIntentExtras.PICKER_TYPE);

        setupAirportList();
        presenter.setView(this);
        // The origin code arrives as an empty string rather than null when absent, and the list
        // may be null when the shorter starter was used.
        presenter.setOriginAirportCode(getAirportCode());
        presenter.setPickerType(pickerType);
        presenter.setAirportList(getAirportList());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_airport_picker;
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    /**
     * Picker types other than the two known ones fall back to the departure title, as origin does.
     */
    @Override
    protected int getToolbarTitle() {
        String pickerType = getPickerType();
        switch (pickerType) {
            case "origin":
                return R.string.city_list_departure_city_page_title;
            case "destination":
                return R.string.city_list_arrival_city_page_title;
            default:
                return R.string.city_list_departure_city_page_title;
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume passes the text still in the search field, so the presenter receives any
        // earlier keyword together with the category.
        presenter.onViewResumed(getPickerCategory(), searchField.getText().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    private void setupAirportList() {
        airportList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnListItemClickedCallback(this);
        airportList.setAdapter(adapter);
        airportList.addOnScrollListener(getOnScrollCloseKeyboardListener());
    }

    @Override
    public void updateAirports(List<AirportPickerListViewModel> items) {
        adapter.setItems(items);
        // Focus returns to the search field after every update, keeping it ready for further
        // typing.
        searchField.requestFocus();
    }

    @Override
    public void showError(String errorMessage) {
        // Errors appear as a dialog built by the injected factory, so no error text is shown
        // inline.
        dialogFactory.getOkDialog(this, errorMessage).show();
    }

    /**
     * Fires during each edit, so every keystroke, paste or deletion sends the whole current text
     * and the category to the presenter, not just the change.
     */
    @OnTextChanged(value = R2.id.airportpicker_search_field_edittext, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable text) {
        presenter.onSearchKeywordChanged(getPickerCategory(), text.toString());
    }

    /**
     * Returns the tapped airport as an extra together with the picker type, so the caller can tell
     * an origin result from a destination one.
     */
    @Override
    public void onListItemClicked(Airport item) {
        Intent intent = new Intent();
        intent.putExtra(ResultIntentExtras.PICKER_TYPE, getPickerType());
        intent.putExtra(ResultIntentExtras.AIRPORT, item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the switch into dragging, a user touch, closes the keyboard; settling after
                // a fling and idle leave it alone.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    keyboardManager.closeKeyboard(AirportPickerActivity.this, recyclerView.getWindowToken());
                }
            }
        };
    }

    private String getPickerType() {
        return getIntent().getStringExtra(ResultIntentExtras.PICKER_TYPE);
    }

    /**
     * A missing category defaults to "BO", so the presenter calls in onResume and onTextChanged
     * never receive null for it.
     */
    private String getPickerCategory() {
        String category = getIntent().getStringExtra(ResultIntentExtras.CATEGORY);
        return category == null
                ? "BO"
                : category;
    }

    /**
     * Null when the activity was started without a list.
     */
    private ArrayList<Airport> getAirportList() {
        return getIntent().getParcelableArrayListExtra(ResultIntentExtras.AIRPORT_LIST);
    }

    private String getAirportCode() {
        String code = getIntent().getStringExtra(ResultIntentExtras.ORIGIN_AIRPORT_CODE);
        return code == null ? "" : code;
    }

    /**
     * Keys shared by the launch intent and the result intent; callers read AIRPORT and PICKER_TYPE
     * from the result.
     */
    public static class ResultIntentExtras {
        public static final String AIRPORT = "airport";
        public static final String PICKER_TYPE = "pickerType";
        public static final String ORIGIN_AIRPORT_CODE = "originAirportCode";
        public static final String CATEGORY = "category";
        public static final String AIRPORT_LIST = "airportList";
    }
}
