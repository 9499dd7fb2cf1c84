/*
 * Screen where the user picks a country. It fills a list through the injected presenter and
 * CountryListAdapter, filters it as the user types, and returns the chosen SaaLocale to the caller
 * as an activity result. onCreate injects fields and sets up the list, then attaches the view and
 * starts loading and search observation; onPause stops both. Dragging the list closes the
 * keyboard, and the home button cancels.
 */
package com.quavalor.moremenu.settings.locale.country;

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
import com.quavalor.moremenu.settings.locale.country.list.CountryClickListener;
import com.quavalor.moremenu.settings.locale.country.list.CountryListAdapter;
import com.quavalor.moremenu.settings.locale.country.list.locationitem.LocationViewModel;
import com.quavalor.saa.locale.SaaLocale;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class SettingsLocationPickerActivity extends BaseActivity implements LocationPickerContract.View, CountryClickListener {

    @BindView(R.id.settings_preference_picker_list)
    RecyclerView locationPickerList;

    @BindView(R.id.settings_preference_search_text)
    SqMaterialEditText searchLocationText;

    @Inject
    LocationPickerContract.Presenter presenter;
    @Inject
    CountryListAdapter listAdapter;
    @Inject
    KeyboardManager keyboardManager;

    /**
     * The caller gets the result in onActivityResult under this requestCode: RESULT_OK with the
     * locale, or RESULT_CANCELED.
     */
    public static void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SettingsLocationPickerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as launch, but the result is delivered to the fragment's onActivityResult.
     */
    public static void launchFromFragment(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), SettingsLocationPickerActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Callback is told of each lifecycle step before the superclass runs it; the other
        // lifecycle overrides below follow the same pattern.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Injection must come before setUpList, which uses listAdapter and keyboardManager.
        // attachView must come before onViewCreated, whose loading spinner calls back into this
        // view.
        AndroidInjection.inject(this);
        setUpList();
        presenter.attachView(this);
        presenter.onViewCreated();
        // textChanges emits the current text as soon as it is subscribed, and the presenter skips
        // that first value.
        presenter.observeSearchText(RxTextView.textChanges(searchLocationText.getEditText()));
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
        // Disposes the loading and search subscriptions that the presenter holds.
        presenter.onViewPaused();
    }

    @Override
    public void showLocations(List<LocationViewModel> locations) {
        listAdapter.setItems(locations);
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void filterLocations(CharSequence charSequence) {
        // Filtering is delegated to the adapter's Filter, which decides how the text is matched.
        listAdapter.getFilter().filter(charSequence);
    }

    @Override
    public void onLocaleSelected(SaaLocale locale) {
        // The locale goes back under the key selectedSaaLocale, which the caller must read from
        // the result Intent.
        Intent intent = new Intent();
        intent.putExtra("selectedSaaLocale", locale);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button ends the screen with no result data, and EXIT is reported on
            // both paths before returning.
            setResult(RESULT_CANCELED);
            finish();
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            return true;
        }
        boolean handled = super.onOptionsItemSelected(item);
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        return handled;
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain the two views bound by id, settings_preference_picker_list and
        // settings_preference_search_text, or binding throws.
        return R.layout.activity_settings_preference_picker;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.settings_preferences_location_page_title;
    }

    private void setUpList() {
        searchLocationText.setHint(getString(R.string.settings_preferences_location_search));
        // Turning off predictive item animations means the layout manager does no pre-layout pass
        // when the adapter changes.
        locationPickerList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        });
        // The activity is registered as the CountryClickListener, whose onLocaleSelected ends the
        // screen.
        listAdapter.setListener(this);
        locationPickerList.setAdapter(listAdapter);
        // The listener is added once per creation and acts only when a drag begins.
        locationPickerList.addOnScrollListener(getOnScrollCloseKeyboardListener());
    }

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 1 = the user started dragging the list
                if (newState == 1) {
                    keyboardManager.closeKeyboard(SettingsLocationPickerActivity.this, recyclerView.getWindowToken());
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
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
