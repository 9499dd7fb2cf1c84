/*
 * Screen that lets the user search for and pick an origin or destination airport, or a city in the
 * contact-us flow. Static launchers pack the picker settings into Intent extras. onCreate reads
 * them back and hands them, with the device locale and an optional airport list, to the injected
 * presenter. The presenter pushes list items back through updateList, and each text change in the
 * search field is forwarded to it. Picking an airport ends the screen with an OK result that
 * carries the airport, its code, its city name and the picker type; picking a city instead asks
 * the presenter for that city's offices.
 */
package com.quavalor.odpicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.contactus.HelpContactUsCityOfficeActivity;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.contactus.CityOfficeDetailCategory;
import com.quavalor.odpicker.helpers.KeyboardManager;
import com.quavalor.odpicker.list.OdPickerListAdapter;
import com.quavalor.odpicker.list.OdPickerListViewModel;
import com.quavalor.odpicker.list.OnListItemClickedCallback;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OdPickerActivity extends BaseActivity implements OdPickerContract.View, OnListItemClickedCallback {

    @BindView(R.id.od_picker_list)
    RecyclerView odPickerList;

    @BindView(R.id.text_input_layout)
    TextInputLayout searchFieldLayout;

    @BindView(R.id.text_input_edit_text)
    TextInputEditText searchField;

    @Inject
    OdPickerContract.Presenter presenter;

    @Inject
    KeyboardManager keyboardManager;

    @Inject
    OdPickerListAdapter adapter;

    @Inject
    AlertDialogFactory dialogFactory;

    private Unbinder unbinder;

    /**
     * This field is static and only the availableAirports overload sets a list here. Launches
     * through any other overload clear it.
     */
    private static List<Airport> airportList;

    /**
     * Keys for the launch extras. PICKER_TYPE is also echoed back in the result intent.
     */
    static class IntentExtras {
        static final String OD_PICKER_TYPE = "odPickerType";
        static final String OD_TYPE = "odType";
        static final String ORIGIN_AIRPORT_CODE = "originAirportCode";
        static final String PICKER_TYPE = "pickerType";
    }

    /**
     * Plain launch with no result and no picker type.
     */
    public static void startInstance(Fragment fragment, String odPickerType, String odType, String originAirportCode) {
        Intent intent = new Intent(fragment.getContext(), OdPickerActivity.class);
        setIntentValues(odPickerType, odType, originAirportCode, null, intent);
        fragment.startActivity(intent);
    }

    public static void startInstanceForResult(Fragment fragment,
                                              int requestCode,
                                              String odPickerType,
                                              String odType,
                                              String originAirportCode) {
        Intent intent = new Intent(fragment.getContext(), OdPickerActivity.class);
        setIntentValues(odPickerType, odType, originAirportCode, null, intent);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startInstanceForResult(Fragment fragment,
                                              int requestCode,
                                              String odPickerType,
                                              String odType,
                                              String originAirportCode,
                                              String pickerType) {
        Intent intent = new Intent(fragment.getContext(), OdPickerActivity.class);
        setIntentValues(odPickerType, odType, originAirportCode, pickerType, intent);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startInstanceForResult(Fragment fragment,
                                              int requestCode,
                                              String odPickerType,
                                              String odType,
                                              String originAirportCode,
                                              List<Airport> availableAirports) {
        Intent intent = new Intent(fragment.getContext(), OdPickerActivity.class);
        setIntentValues(odPickerType, odType, originAirportCode, null, intent);
        // This is assigned after setIntentValues because that call resets airportList to null.
        // Swapping the two lines would always pass null to the presenter.
        airportList = availableAirports;
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startInstanceForResult(Activity activity,
                                              int requestCode,
                                              String odPickerType,
                                              String odType,
                                              String originAirportCode) {
        Intent intent = new Intent(activity, OdPickerActivity.class);
        setIntentValues(odPickerType, odType, originAirportCode, null, intent);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * This overload takes no request code and starts the screen with startActivity, so the caller
     * receives no result.
     */
    public static void startInstanceForResult(Activity activity, String odPickerType, String odType, String originAirportCode) {
        Intent intent = new Intent(activity, OdPickerActivity.class);
        setIntentValues(odPickerType, odType, originAirportCode, null, intent);
        activity.startActivity(intent);
    }

    private static void setIntentValues(String odPickerType, String odType, String originAirportCode, String pickerType, Intent intent) {
        // Clearing the list here means each launch starts with no airport list, so a list from an
        // earlier launch is not reused.
        airportList = null;
        intent.putExtra(IntentExtras.ORIGIN_AIRPORT_CODE, originAirportCode);
        intent.putExtra(IntentExtras.OD_PICKER_TYPE, odPickerType);
        // pickerType is null for every overload except the one that takes it, and that null is
        // then returned in the result intent.
        intent.putExtra(IntentExtras.PICKER_TYPE, pickerType);
        intent.putExtra(IntentExtras.OD_TYPE, odType);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_odpicker;
    }

    @Override
    protected int getToolbarTitle() {
        // Maps the OD_TYPE extra to a title: "origin" and any unknown value give the departure
        // title, "destination" gives the arrival title, and "contact_us" gives the contact-us
        // title.
        String odType = getIntent().getExtras().getString(IntentExtras.OD_TYPE);
        switch (odType) {
            case "origin":
                return R.string.city_list_departure_city_page_title;

            case "destination":
                return R.string.city_list_arrival_city_page_title;

            case "contact_us":
                return R.string.contact_us_page_title;

            default:
                return R.string.city_list_departure_city_page_title;
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any injected field below is used.
        AndroidInjection.inject(this);

        // Views must be bound before setupList, which configures odPickerList.
        unbinder = ButterKnife.bind(this);
        // Outside the contact-us flow, the up button shows a close icon instead of the default
        // arrow.
        if (!"contact_us".equals(getIntent().getExtras().getString(IntentExtras.OD_TYPE))) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        if ("contact_us".equals(getIntent().getExtras().getString(IntentExtras.OD_TYPE))) {
            // In contact-us mode, the search box gets focus and a contact-us hint.
            searchFieldLayout.requestFocus();
            searchFieldLayout.setHint(getResources().getString(R.string.contact_us_search));
        }

        // The list and adapter are set up before the presenter receives this view and its
        // settings.
        setupList();
        presenter.setView(this);
        presenter.setLocale(getLocale());
        presenter.setOriginAirportCode(getIntent().getExtras().getString(IntentExtras.ORIGIN_AIRPORT_CODE));
        presenter.setPickerType(getIntent().getExtras().getString(IntentExtras.OD_PICKER_TYPE));
        presenter.setOdType(getIntent().getExtras().getString(IntentExtras.OD_TYPE));
        // This is null unless the latest launch used the availableAirports overload.
        presenter.setAirportList(airportList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing the text already in the field lets the presenter filter with it when the screen
        // returns to the foreground.
        presenter.onViewResumed(searchField.getText().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    protected void onDestroy() {
        // Bindings are released before the superclass tears down.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void updateList(List<OdPickerListViewModel> itemList) {
        adapter.setItems(itemList);
    }

    @Override
    public void showError(String error) {
        // No dialog is shown while the activity is finishing.
        if (!isFinishing()) {
            dialogFactory.getOkDialog(this, error).show();
        }
    }

    @Override
    public void proceedToCityOffice(ArrayList<CityOfficeDetailCategory> cityOfficeDetailCategoryList, String cityName) {
        HelpContactUsCityOfficeActivity.startInstance(this, cityName, cityOfficeDetailCategoryList);
    }

    @OnTextChanged(value = R.id.text_input_edit_text, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable editable) {
        presenter.onSearchKeywordChanged(editable.toString());
    }

    @Override
    public void onListItemClicked(String airportCode, String cityName, Airport airport) {
        // The chosen airport goes under the literal key "airport", with its code and city name
        // under the ResultIntentExtras keys. The picker type from the launch intent is added as
        // well, so the caller can tell which picker answered.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("airport", airport);
        returnIntent.putExtra(ResultIntentExtras.AIRPORT_CODE, airportCode);
        returnIntent.putExtra(ResultIntentExtras.CITY_NAME, cityName);
        returnIntent.putExtra(IntentExtras.PICKER_TYPE, getPickerType());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private String getPickerType() {
        return getIntent().getStringExtra(IntentExtras.PICKER_TYPE);
    }

    @Override
    public void onListItemClicked(String city) {
        presenter.onCityClicked(city);
    }

    private void setupList() {
        odPickerList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnListItemClickedCallback(this);
        odPickerList.setAdapter(adapter);
        // Dragging the list hides the keyboard.
        odPickerList.addOnScrollListener(getOnScrollCloseKeyboardListener());
    }

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a drag closes the keyboard; the settling and idle states are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    keyboardManager.closeKeyboard(getApplicationContext(), recyclerView.getWindowToken());
                }
            }
        };
    }

    private String getLocale() {
        // Above Android N (API 24), the first entry of the locale list is used. On N and older,
        // the single configuration locale is used. The result is Locale.toString(), for example
        // "en_US".
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.N ?
                getResources().getConfiguration().getLocales().get(0).toString() :
                getResources().getConfiguration().locale.toString();
    }

    /**
     * Keys callers use to read the airport code and city name from the returned intent.
     */
    public static class ResultIntentExtras {
        public static final String AIRPORT_CODE = "airportCode";
        public static final String CITY_NAME = "cityName";
    }
}
