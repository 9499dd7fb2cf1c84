/*
 * Shows the bag statuses of one flight's passengers as a list. start packs passengers, bag
 * statuses and flight fields into intent extras. Each onResume reads them back and hands them,
 * with two localized format patterns, to the presenter, which returns an item list through
 * showViewModels into the adapter. The footer's disclaimer link opens a contact page in a web
 * view, and every lifecycle override reports to the Dynatrace callback before calling the
 * superclass.
 */
package com.quavalor.mytrips.baggagedetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsFooterViewHolder;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaggageDetailsActivity extends BaseActivity implements BaggageDetailsContract.BaggageDetailsView,
        BaggageDetailsFooterViewHolder.DisclaimerListener {

    /**
     * Keys shared by start and the getters below; a key changed on one side must change on the
     * other, or the getter returns null.
     */
    public static class IntentExtras {
        static String PASSENGER_LIST = "passengerList";
        static String BAG_STATUS_LIST = "bagStatusList";
        static String AIRLINE_CODE = "airlineCode";
        static String FLIGHT_NUMBER = "flightNumber";
        static String ORIGIN = "origin";
        static String DESTINATION = "destination";
    }

    @BindView(MyTripsResources.Ids.baggage_details_list)
    RecyclerView baggageListingList;

    @Inject
    BaggageDetailsContract.Presenter presenter;
    @Inject
    BaggageDetailsAdapter adapter;

    public static void start(Context context, List<Passengers> passengers, List<BagStatus> bagStatusList,
            String airlineCode, String flightNumber, String origin, String destination) {
        Intent intent = new Intent(context, BaggageDetailsActivity.class);
        // The lists are copied into ArrayLists because this extra requires one; a null list makes
        // the copy throw, so callers must pass empty lists instead.
        intent.putParcelableArrayListExtra(IntentExtras.PASSENGER_LIST, new ArrayList<>(passengers));
        intent.putParcelableArrayListExtra(IntentExtras.BAG_STATUS_LIST, new ArrayList<>(bagStatusList));
        intent.putExtra(IntentExtras.AIRLINE_CODE, airlineCode);
        intent.putExtra(IntentExtras.FLIGHT_NUMBER, flightNumber);
        intent.putExtra(IntentExtras.ORIGIN, origin);
        intent.putExtra(IntentExtras.DESTINATION, destination);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return MyTripsResources.Layouts.activity_baggage_details;
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return MyTripsResources.Strings.trip_details_baggage_status_page_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Presenter and adapter are injected here, so they must not be used before this line, and
        // setView must precede the load in onResume.
        AndroidInjection.inject(this);
        presenter.setView(this);

        baggageListingList.setLayoutManager(new LinearLayoutManager(this));
        baggageListingList.setAdapter(adapter);
        // The adapter hands this listener to footer holders as it creates them, which happens only
        // after items arrive in onResume, so it is in place in time.
        adapter.setFooterListener(this);
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
        // Runs on every resume and rebuilds the whole list from the extras. The date label is
        // formatted with a date and then a time, and the bag number label with a bag tag.
        presenter.loadBaggageDetails(getPassengers(), getBagStatuses(), getAirlineCode(), getFlightNumber(),
                getOrigin(), getDestination(), getString(MyTripsResources.Strings.trip_details_baggage_status_date_label),
                getString(MyTripsResources.Strings.trip_details_baggage_status_bag_number));
    }

    @Override
    public void showViewModels(List<BaggageDetailsItem> viewModels) {
        adapter.setViewModels(viewModels);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all count as handled; only the home button closes the
        // screen.
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of calling the superclass.
        finish();
    }

    @Override
    public void onDisclaimerLinkClick() {
        // Opens the contact-us address from resources in the web view activity.
        WebViewProgressActivity.Companion.startInstance(this,
                getString(MyTripsResources.Strings.trip_details_baggage_status_contact_us_url), null, "", null, 3);
    }

    /**
     * Each getter reads the launching intent on every call and returns null when the activity was
     * started without that extra.
     */
    private List<Passengers> getPassengers() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.PASSENGER_LIST);
    }

    private List<BagStatus> getBagStatuses() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.BAG_STATUS_LIST);
    }

    private String getAirlineCode() {
        return getIntent().getStringExtra(IntentExtras.AIRLINE_CODE);
    }

    private String getFlightNumber() {
        return getIntent().getStringExtra(IntentExtras.FLIGHT_NUMBER);
    }

    private String getOrigin() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN);
    }

    private String getDestination() {
        return getIntent().getStringExtra(IntentExtras.DESTINATION);
    }

    /**
     * Each lifecycle override notifies the Dynatrace callback first and then defers to the
     * superclass.
     */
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
