/*
 * Shows the compare-fare screen: the origin and destination, a horizontal list of fare family
 * cards, and the fare conditions of the selected family. start packs its arguments into intent
 * extras under string keys, which the private getters read back. Once the session is ready, the
 * flight search component fills the injected fields. initContent then wires both lists, attaches
 * the activity to the presenter and feeds it the extras. Tapping a card scrolls to it and lets the
 * presenter switch the selected family.
 */
package com.quavalor.booking.showflights.comparefare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.CenterLayoutManager;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsAdapter;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsListItem;
import com.quavalor.booking.showflights.farefamily.FareFamilyAdapter;
import com.quavalor.booking.showflights.farefamily.list.FareFamilyViewHolderV2;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.msl.fareconditions.FareConditionsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompareFareTypesActivityV2 extends BaseBookingActivity implements CompareFareContract.View, FareFamilyViewHolderV2.OnFareFamilyClickListener {
    @Inject
    FareFamilyAdapter fareFamilyAdapter;
    @Inject
    FareConditionsAdapter fareConditionsAdapter;
    @Inject
    CompareFareContract.Presenter presenter;

    @BindView(R.id.flightsearch_od)
    TextView odInformation;
    @BindView(R.id.flightsearch_fare_families)
    RecyclerView fareFamiliesRecyclerView;

    @BindView(R.id.fare_conditions)
    RecyclerView fareConditionsRecyclerView;

    /**
     * Navigates to the Compare Fares activity.
     *
     * @param context            Context used to start the activity
     * @param origin             Origin
     * @param destination        Destination
     * @param fareConditions     Fare conditions response
     * @param fareFamilyCode     The selected fare family code
     * @param tripIndex          Trip index
     * @param recommendationIds  The list of recommendation ids
     * @param previousAdultPrice The previous adult price
     */
    public static void start(
            Context context,
            String origin,
            String destination,
            FareConditionsResponse fareConditions,
            String fareFamilyCode,
            int tripIndex,
            List<Integer> recommendationIds,
            BigDecimal previousAdultPrice) {
        // Each extra key must match the one its getter reads. Renaming one side leaves the screen
        // with a null or default value.
        Intent intent = new Intent(context, CompareFareTypesActivityV2.class);
        intent.putExtra("origin", origin);
        intent.putExtra("destination", destination);
        // Read back with getParcelableExtra, so the response travels as a Parcelable.
        intent.putExtra("fareConditions", fareConditions);
        intent.putExtra("fareFamilyCode", fareFamilyCode);
        intent.putExtra("tripIndex", tripIndex);
        // The cast throws ClassCastException unless the caller passes an ArrayList, which is the
        // type putExtra needs for an integer list.
        intent.putExtra("recommendationIds", (ArrayList<Integer>) recommendationIds);
        // The BigDecimal goes in as a Serializable and is cast back from getSerializableExtra.
        intent.putExtra("previousAdultPrice", previousAdultPrice);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_compare_fare_types;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.select_flight_compare_fare_page_title;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * The injected adapters and presenter stay null until this call, and initContent dereferences
     * them.
     */
    @Override
    public void onSessionReady() {
        ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Attaching before the loads matters, because loadFareFamilies immediately shows cards and
        // scrolls through the view.
        presenter.attachView(this);

        odInformation.setText(getString(R.string.select_flight_od_info_format, getOrigin(), getDestination()));
        fareFamiliesRecyclerView.setLayoutManager(new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The activity itself receives card taps in onFareFamilyClicked.
        fareFamilyAdapter.setClickListener(this);
        fareFamiliesRecyclerView.setAdapter(fareFamilyAdapter);

        fareConditionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fareConditionsRecyclerView.setAdapter(fareConditionsAdapter);

        // Conditions load first because loadFareFamilies looks up the selected family's conditions
        // in the list this call stores.
        presenter.loadFareConditions(getFareConditionsResponse());
        presenter.loadFareFamilies(getFareFamilyCode(), getTripIndex(), getRecommendationIds(), getPreviousAdultPrice());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen rather than navigating elsewhere.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showFareConditions(List<FareConditionsListItem> fareConditions) {
        fareConditionsAdapter.setViewModels(fareConditions);
    }

    @Override
    public void showFareFamilies(List<FareFamilyViewModelV2> fareFamilies) {
        fareFamilyAdapter.setFareFamilies(fareFamilies);
    }

    @Override
    public void scrollToFareFamily(int position) {
        fareFamiliesRecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onFareFamilyClicked(String fareFamilyCode, int position) {
        // Scrolls to the tapped card at once, then lets the presenter update the selected flags
        // and the conditions list.
        fareFamiliesRecyclerView.smoothScrollToPosition(position);
        presenter.selectFareFamily(fareFamilyCode);
    }

    private FareConditionsResponse getFareConditionsResponse() {
        return getIntent().getParcelableExtra("fareConditions");
    }

    private String getOrigin() {
        return getIntent().getStringExtra("origin");
    }

    private String getDestination() {
        return getIntent().getStringExtra("destination");
    }

    private String getFareFamilyCode() {
        // May return null when the extra is absent, and the presenter then falls back to the first
        // fare family.
        return getIntent().getStringExtra("fareFamilyCode");
    }

    private int getTripIndex() {
        // Defaults to trip index 0 when the extra is missing.
        return getIntent().getIntExtra("tripIndex", 0);
    }

    private ArrayList<Integer> getRecommendationIds() {
        // Null when the extra is missing. The value is passed unchanged to the card builder.
        return getIntent().getIntegerArrayListExtra("recommendationIds");
    }

    private BigDecimal getPreviousAdultPrice() {
        return (BigDecimal) getIntent().getSerializableExtra("previousAdultPrice");
    }
}
