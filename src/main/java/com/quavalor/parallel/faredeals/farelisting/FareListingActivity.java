/*
 * Shows the fares of one selected fare-deal group and passes list taps on to a presenter. Callers
 * start it through startInstance, which stores the group, the origin city and, for the deeplink
 * case, a details response and flag as Intent extras; the private getters read them back. onCreate
 * injects dependencies, registers itself as the presenter's view and wires the adapter with this
 * activity as click callback. Each onResume sets the title, then asks the presenter to load fares
 * and to check the deeplink flow; results come back through the FareListingContract.View methods.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.parallel.R;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivityV2;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class FareListingActivity extends BaseActivity implements FareListingContract.View, FareListingItemViewHolder.OnListItemClickedCallback {

    @Inject
    FareListingAdapter adapter;
    @Inject
    FareListingContract.Presenter presenter;
    @Inject
    AlertDialogFactory dialogFactory;
    @BindView(R.id.faredeals_fare_listing_list)
    RecyclerView fareDealsFareListingList;
    @BindView(R.id.faredeals_fare_listing_collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.faredeals_fare_listing_collapsing_image)
    ImageView collapsingImage;

    /**
     * Plain launch: the deeplink extras are not set, so isBranchDeeplinkFlow later reads false and
     * the details getter returns null.
     */
    public static void startInstance(Context context, FareDealsItemViewModel selectedFareDealGroup, String originCityName) {
        Intent intent = new Intent(context, FareListingActivity.class);
        intent.putExtra(IntentExtras.SELECTED_FARE_DEAL_GROUP, selectedFareDealGroup);
        intent.putExtra(IntentExtras.ORIGIN_CITY_NAME, originCityName);

        context.startActivity(intent);
    }

    /**
     * Deeplink launch: also carries a ready details response and the flag, both of which onResume
     * passes to checkBranchDeeplinkFlow.
     */
    public static void startInstance(
            Context context,
            FareDealsItemViewModel selectedFareDealGroup,
            String originCityName,
            FareDealsFareDetailsResponse fareDetailsResponse,
            boolean isBranchDeeplinkFlow) {
        Intent intent = new Intent(context, FareListingActivity.class);
        intent.putExtra(IntentExtras.SELECTED_FARE_DEAL_GROUP, selectedFareDealGroup);
        intent.putExtra(IntentExtras.ORIGIN_CITY_NAME, originCityName);
        intent.putExtra(IntentExtras.FARE_DETAILS_RESPONSE, fareDetailsResponse);
        intent.putExtra(IntentExtras.IS_BRANCH_DEEPLINK_FLOW, isBranchDeeplinkFlow);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fare_deals_fare_listing;
    }

    @Override
    protected int getToolbarTitle() {
        // Empty resource; the visible title is set from the selected group's city name in
        // onResume.
        return R.string.empty_string;
    }

    @Override
    protected void navigateUp() {
        // Up navigation behaves exactly like the back button.
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede presenter.setView, because presenter, adapter and dialogFactory stay null
        // until injection fills them.
        AndroidInjection.inject(this);
        presenter.setView(this);

        Typeface typeface = ResourcesCompat.getFont(this, R.font.sigvar_serial_regular);
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        collapsingToolbarLayout.setExpandedTitleTypeface(typeface);

        // Picasso loads the header image asynchronously from the selected group's image URL.
        Picasso.get().load(getSelectedFareDealGroup().getImageUrl()).into(collapsingImage);

        fareDealsFareListingList.setLayoutManager(new LinearLayoutManager(this));
        fareDealsFareListingList.setAdapter(adapter);
        // The adapter passes this callback to every item holder it binds, so select taps reach
        // onListItemClicked.
        adapter.setOnItemClickCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from the details screen reloads
        // fares and rechecks the deeplink extras.
        getSupportActionBar().setTitle(getSelectedFareDealGroup().getCityName());
        presenter.getFareDeals(getSelectedFareDealGroup(), getOriginCityName());
        // Once removeDeepLinkExtra has cleared these extras, later resumes pass false and null
        // here.
        presenter.checkBranchDeeplinkFlow(isBranchDeeplinkFlow(), getFareDetailsReposnse(), getOriginCityName());
    }

    @Override
    public void removeDeepLinkExtra() {
        getIntent().removeExtra(IntentExtras.IS_BRANCH_DEEPLINK_FLOW);
        getIntent().removeExtra(IntentExtras.FARE_DETAILS_RESPONSE);
    }

    @Override
    public void showFareDeals(List<FareListingViewModel> viewModels) {
        // The adapter reads its item count and view types from this list.
        adapter.setViewModels(viewModels);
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
    public void showError() {
        dialogFactory.getOkDialog(this,
                R.string.fare_deals_unavailable_selected_deal_popup_title,
                R.string.fare_deals_unavailable_selected_deal_popup,
                false,
                null).show();
    }

    @Override
    public void navigateToFareDetails(FareDealsFareDetailsResponse fareDetailsResponse, String originCityName) {
        FareDetailsActivityV2.startInstance(this, fareDetailsResponse, originCityName);
    }

    @Override
    public void onListItemClicked(int fareDealId, String originCityName) {
        presenter.getFareDetails(fareDealId, originCityName);
    }

    private String getOriginCityName() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN_CITY_NAME);
    }

    private boolean isBranchDeeplinkFlow() {
        // Defaults to false when the extra is absent, as after the plain startInstance or
        // removeDeepLinkExtra.
        return getIntent().getBooleanExtra(IntentExtras.IS_BRANCH_DEEPLINK_FLOW, false);
    }

    private FareDealsFareDetailsResponse getFareDetailsReposnse() {
        return getIntent().getParcelableExtra(IntentExtras.FARE_DETAILS_RESPONSE);
    }

    private FareDealsItemViewModel getSelectedFareDealGroup() {
        // Read from the Intent on every call; both startInstance overloads set it, and onCreate
        // and onResume use it without a null check.
        return getIntent().getParcelableExtra(IntentExtras.SELECTED_FARE_DEAL_GROUP);

    }

    /**
     * Keys shared by startInstance and the getters; changing one side breaks the round trip.
     */
    public static class IntentExtras {
        public static final String SELECTED_FARE_DEAL_GROUP = "selectedFareDealGroup";
        public static final String ORIGIN_CITY_NAME = "originCityName";
        public static final String FARE_DETAILS_RESPONSE = "fareDetailsResponse";
        public static final String IS_BRANCH_DEEPLINK_FLOW = "isBranchDeeplinkFlow";
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

}
