/*
 * Binds one fare-deals row of the home list: a title naming the origin city, then either a
 * horizontal list of deals with a see-all link, or a default panel with a message. bindView picks
 * one of three states from the view model's item list. A null list means the deals could not be
 * loaded, an empty list means there are no deals, and anything else shows the list. The caller
 * supplies the nested FareDealsListAdapter, which receives the items, and see-all taps go to a
 * callback with the origin airport code and city name.
 */
package com.quavalor.foundation.home.list.faredeals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.booking.ClickThrottle;
import com.quavalor.foundation.home.ContextualHomeAdapter;
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListAdapter;
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListViewModel;

import java.util.List;

public class ContextualHomeListFareDealsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home_fare_deals_header)
    TextView header;
    @BindView(R.id.home_fare_deals_list)
    RecyclerView fareDealsList;
    @BindView(R.id.home_fare_deals_see_all)
    TextView seeAll;
    @BindView(R.id.home_fare_deals_default_state)
    LinearLayout fareDealsDefaultState;
    @BindView(R.id.home_fare_deals_default_state_header)
    TextView defaultHeader;
    @BindView(R.id.home_fare_deals_default_state_subtitle)
    TextView defaultSubtitle;


    public ContextualHomeListFareDealsViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; they stay null until this runs, so it must
        // come before any bindView.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(ContextualHomeListFareDealsViewModel viewModel,
                         FareDealsListAdapter fareDealsListAdapter,
                         ContextualHomeAdapter.OnFareDealsSeeAllClickedCallback onFareDealsSeeAllClickedCallback) {
        header.setText(itemView.getContext().getString(R.string.homepage_fare_deals_best_fares_from_title,
                viewModel.getOriginCityName()));
        List<FareDealsListViewModel> itemViewModels = viewModel.getItemViewModels();
        // A null list is the not-loaded case, as built by getDefaultDealsNotLoaded, and it shows
        // the error text instead of the no-deals text below.
        if (itemViewModels == null) {
            fareDealsDefaultState.setVisibility(View.VISIBLE);
            fareDealsList.setVisibility(View.GONE);
            seeAll.setVisibility(View.GONE);
            defaultHeader.setText(R.string.homepage_fare_deals_error_title);
            defaultSubtitle.setText(R.string.homepage_fare_deals_error_message);
        } else if (!itemViewModels.isEmpty()) {
            fareDealsDefaultState.setVisibility(View.GONE);
            fareDealsList.setVisibility(View.VISIBLE);
            seeAll.setVisibility(View.VISIBLE);
            fareDealsListAdapter.setViewModels(itemViewModels);
            // Each bind sets a new horizontal layout manager and reattaches the shared adapter to
            // this holder's list.
            fareDealsList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            fareDealsList.setAdapter(fareDealsListAdapter);
            seeAll.setOnClickListener(view -> {
                // The callback fires only when ClickThrottle.isDebouncedWithin(500) returns false;
                // the lambda captures this bind's viewModel, so a recycled row sends the codes
                // from its latest bind.
                if (!ClickThrottle.isDebouncedWithin(500)) {
                    onFareDealsSeeAllClickedCallback.OnFareDealsSeeAllClicked(viewModel.getOriginAirportCode(), viewModel.getOriginCityName());
                }
            });
        } else {
            // A non-null but empty list, as built for a response with no deals, uses the same
            // default panel with the no-deals text.
            fareDealsDefaultState.setVisibility(View.VISIBLE);
            fareDealsList.setVisibility(View.GONE);
            seeAll.setVisibility(View.GONE);
            defaultHeader.setText(R.string.homepage_fare_deals_no_deals_title);
            defaultSubtitle.setText(R.string.homepage_fare_deals_no_deals_message);
        }
    }
}
