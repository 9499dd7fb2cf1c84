/*
 * Shows a grid of fare deals passed in the arguments and opens a fare listing when a deal is
 * tapped. onCreateView reads the FARE_DEALS list and the ORIGIN_CITY string. setupFareDeals fills
 * a two-column RecyclerView through FareDealsListAdapter and writes the heading. Each tap goes to
 * FareListingActivity with the same origin city. The multiPage flag chooses between two layouts,
 * and scrollToTop can be called from outside to move the list back to its start.
 */
package com.quavalor.captureanddiscover.searchbyimage.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;
import com.quavalor.parallel.faredeals.list.FareDealsListAdapter;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;

import java.util.List;

public class FareDealPageFragment extends BaseFragment {
    @BindView(R.id.faredeal_recycler_view)
    RecyclerView fareDealRecyclerView;
    @BindView(R.id.fare_deal_from)
    TextView fareDealFromView;

    /**
     * True picks the fare_deals layout and false, the default, picks the single-page one; only
     * getLayoutResId reads it.
     */
    boolean multiPage;

    public static FareDealPageFragment newInstance() {
        return new FareDealPageFragment();
    }

    public void setMultiPage(boolean multiPage) {
        this.multiPage = multiPage;
    }

    @Override
    protected int getLayoutResId() {
        return multiPage ? R.layout.fragment_search_by_image_fare_deals : R.layout.fragment_search_by_image_fare_deals_single_page;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupCloseButton(true);
        if (getArguments() != null) {
            // The raw List cast is unchecked, so the caller must put FareDealsListViewModel items
            // under FARE_DEALS.
            setupFareDeals((List) getArguments().getParcelableArrayList("FARE_DEALS"),
                    getArguments().getString("ORIGIN_CITY"));
        }

        return view;
    }

    private void setupFareDeals(List<FareDealsListViewModel> fareDeals, String originCity) {
        // With a null list no adapter is set, but the heading below is still written.
        if (fareDeals != null) {
            FareDealsListAdapter adapter = new FareDealsListAdapter();
            // Two spans per row lay the deals out in two columns.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            fareDealRecyclerView.setLayoutManager(layoutManager);
            adapter.setFareDeals(fareDeals);
            // originCity is captured here so that each tap opens the listing for the same origin
            // shown in the heading.
            adapter.setCallbacks(fareDealsItemViewModel -> openFareListing(originCity, fareDealsItemViewModel));
            fareDealRecyclerView.setAdapter(adapter);
        }
        fareDealFromView.setText(getString(R.string.fare_deals_capture_discover_faredeals_best_fares_from_text, originCity));
    }

    private void openFareListing(String originCity, FareDealsItemViewModel item) {
        FareListingActivity.startInstance(getActivity(), item, originCity);
    }

    public void scrollToTop() {
        // The field is null before binding and after unbind, so calls at those times are ignored.
        if (fareDealRecyclerView != null) {
            fareDealRecyclerView.smoothScrollToPosition(0);
        }
    }
}
