/*
 * Screen that lets the user pick a city for a country and hands the choice back to its caller as
 * an activity result. It is started for a result with a country code extra, injects its presenter,
 * adapter and keyboard manager, then asks the presenter to load cities and to watch the search
 * field. Loaded rows go into the list adapter, typed text goes to the adapter's filter, and a
 * tapped row ends the screen with its name and code; the up button ends it cancelled.
 */
package com.quavalor.moremenu.settings.locale.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.airport.ui.helpers.KeyboardManager;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.moremenu.settings.locale.city.list.CityListAdapter;
import com.quavalor.moremenu.settings.locale.city.list.CityPickListener;
import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityItem;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class SettingsCityPickerActivity extends BaseActivity implements CityPickerContract.View, CityPickListener {

    @BindView(R.id.settings_preference_picker_list)
    RecyclerView cityPickerList;
    @BindView(R.id.settings_preference_search_text)
    SqMaterialEditText searchCityText;

    @Inject
    CityPickerContract.Presenter presenter;
    @Inject
    CityListAdapter cityAdapter;
    @Inject
    KeyboardManager keyboardManager;

    /**
     * The caller gets the result in its onActivityResult under reqCode; the country code travels
     * under the "countryCode" key that getCountryCode reads back.
     */
    public static void launchFromActivity(Activity from, String countryCode, int reqCode) {
        Intent intent = new Intent(from, SettingsCityPickerActivity.class);
        intent.putExtra("countryCode", countryCode);
        from.startActivityForResult(intent, reqCode);
    }

    /**
     * Same as launchFromActivity, but the result is delivered to the fragment rather than to its
     * activity.
     */
    public static void launchFromFragment(Fragment fromFragment, String countryCode, int reqCode) {
        Intent intent = new Intent(fromFragment.getActivity(), SettingsCityPickerActivity.class);
        intent.putExtra("countryCode", countryCode);
        fromFragment.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initViews and the presenter calls, since both use the
        // injected adapter, keyboard manager and presenter.
        AndroidInjection.inject(this);
        initViews();

        // The view is attached before loading because the presenter's load callback calls
        // showCities on it.
        presenter.attachView(this);
        presenter.loadCities(getCountryCode());
        // The text the field holds when bound never reaches filterCities, because the presenter
        // skips it.
        presenter.bindSearch(RxTextView.textChanges(searchCityText.getEditText()));
    }

    @Override
    public void showCities(List<CityItem> cities) {
        cityAdapter.setItems(cities);
    }

    @Override
    public void filterCities(CharSequence filterText) {
        cityAdapter.getFilter().filter(filterText);
    }

    /**
     * Returns the row's name under "cityName" and its code under "airportCode" with RESULT_OK,
     * then closes the screen.
     */
    @Override
    public void onCityPicked(String name, String code) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("cityName", name);
        returnIntent.putExtra("airportCode", code);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes without data, so the caller sees RESULT_CANCELED.
            case android.R.id.home:
                setResult(Activity.RESULT_CANCELED);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings_preference_picker;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.settings_preferences_city_page_title;
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    private void initViews() {
        searchCityText.setHint(getString(R.string.settings_preferences_city_search));

        cityPickerList.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter.setCityPickListener(this);
        cityPickerList.setAdapter(cityAdapter);
        cityPickerList.addOnScrollListener(getOnScrollCloseKeyboardListener());
    }

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a finger drag by the user closes the keyboard; settling or programmatic
                // scrolls do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    keyboardManager.closeKeyboard(SettingsCityPickerActivity.this, recyclerView.getWindowToken());
                }
            }
        };
    }

    /**
     * Returns null when the screen was started without the "countryCode" extra.
     */
    private String getCountryCode() {
        return getIntent().getStringExtra("countryCode");
    }
}
