/*
 * Screen where the user picks passenger counts and a cabin class before returning them to the
 * calling fragment. start packs the current values into the launch Intent, and onCreate reads them
 * back with defaults, pushes them into the two widgets and lets the presenter apply redeem-flight
 * limits. While the screen is resumed, cabin class changes flow from the widget to the presenter,
 * which calls back through the View methods to adjust the passenger counter. Pressing the done
 * item returns the counts and the selected cabin class under "result_" keys with RESULT_OK.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.flightsearch.passengerselection.PassengerCountWidget;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PassengersSelectionActivity extends BaseActivity implements PassengersSelectionContract.View {

    @BindView(R.id.passenger_count_selector) PassengerCountWidget passengerCount;
    @BindView(R.id.cabin_class_selection_widget) CabinClassSelectionWidget cabinClassSelectionWidget;

    @Inject
    PassengersSelectionContract.Presenter presenter;

    /**
     * The extra keys here must match the getters below. Callers must pass a non-null cabinClass,
     * because it goes straight into setCabinClassSelection. The result arrives in the fragment's
     * onActivityResult under requestCode.
     */
    public static void start(final Fragment fragment, final String cabinClass, final int adult, final int child,
                             final int infant, final boolean redeemFlight, final int requestCode) {
        final Intent intent = new Intent(fragment.getContext(), PassengersSelectionActivity.class);
        intent.putExtra("cabin_class", cabinClass);
        intent.putExtra("adult", adult);
        intent.putExtra("child", child);
        intent.putExtra("infant", infant);
        intent.putExtra("redeem_flight", redeemFlight);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because presenter is null until then. attachView
        // must also come before handleRedeemFlight, which calls back into this view.
        AndroidInjection.inject(this);
        presenter.attachView(this);

        cabinClassSelectionWidget.setCabinClassSelection(getCabinClassCode());
        passengerCount.setDefaultPassengersCounts(getAdultCount(), getChildCount(), getInfantCount());
        presenter.handleRedeemFlight(isRedeemFlight());
    }

    @Override
    protected void onResume() {
        super.onResume();
        final boolean redeemFlight = isRedeemFlight();

        // Subscribing here pairs with the clear in onPause, so each resume creates a fresh stream
        // whose first emission reapplies the limits for the current selection.
        final Observable<String> cabinClassChangeObservable = cabinClassSelectionWidget.observeCabinClassChanges();
        presenter.subscribeToCabinClassChanges(cabinClassChangeObservable, redeemFlight);

    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.toolbar_done_button) {
            finishWithResult();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void finishWithResult() {
        final Intent intent = new Intent();
        intent.putExtras(buildResultBundle());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @NonNull
    private Bundle buildResultBundle() {
        // The counts are read from the widget at the moment done is tapped, not from the launch
        // extras.
        final int adultCount = passengerCount.getCountForType("ADULT");
        final int childCount = passengerCount.getCountForType("CHILD");
        final int infantCount = passengerCount.getCountForType("INFANT");

        final Bundle result = new Bundle();
        result.putInt("result_adult", adultCount);
        result.putInt("result_child", childCount);
        result.putInt("result_infant", infantCount);
        result.putString("result_cabin_class", cabinClassSelectionWidget.getSelectedCabinClass());
        return result;
    }

    @Override
    public void setMaxAdultAndChildPassengers(final int maxNumberOfPassengers) {
        passengerCount.setMaxNumberOfAdultAndChildPassengers(maxNumberOfPassengers);
    }

    @Override
    public void resetPassengerCount() {
        passengerCount.resetPassengerCount();
    }

    @Override
    public void disableInfantSelection() {
        passengerCount.disableInfantSelection();
    }

    private String getCabinClassCode() {
        return getIntent().getStringExtra("cabin_class");
    }

    private int getAdultCount() {
        // Without this extra the screen starts with one adult; children and infants default to
        // zero.
        return getIntent().getIntExtra("adult", 1);
    }

    private int getChildCount() {
        return getIntent().getIntExtra("child", 0);
    }

    private int getInfantCount() {
        return getIntent().getIntExtra("infant", 0);
    }

    private boolean isRedeemFlight() {
        // Defaults to false, so infant selection stays enabled and the presenter uses the normal
        // passenger maximum.
        return getIntent().getBooleanExtra("redeem_flight", false);
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_flight_search_passengers_selection;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.empty_string;
    }
}
