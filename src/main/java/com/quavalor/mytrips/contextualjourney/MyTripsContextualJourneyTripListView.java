/*
 * Shows all saved trips as a scrolling list with an add-trip button and a last-updated line. The
 * constructor wires this view and the caller's remove listener into the adapter, inflates and
 * binds the layout, attaches the adapter, then loads the trips and the time. Tapping an item's
 * more action opens that trip's details through the navigator, and the add button starts the
 * add-trip screen.
 */
package com.quavalor.mytrips.contextualjourney;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.baseui.DateHelper;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.mytrips.R;
import com.quavalor.mytrips.TripDetailsNavigator;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.listing.MyTripsListingItemViewHolder;
import com.quavalor.mytrips.listing.MyTripsListingItemViewModel;
import com.quavalor.mytrips.listing.MyTripsListingViewModel;

import java.util.List;

public class MyTripsContextualJourneyTripListView extends LinearLayout implements ViewPagerAdapter.PageContainer,
    MyTripsListingItemViewHolder.MoreActionListener {

  @BindView(R.id.my_trips_listing_list) RecyclerView myTripsListing;
  @BindView(R.id.my_trips_next_trip_last_updated_message) TextView lastUpdated;

  private final FragmentActivity activity;
  private final MyTripsContextualJourneyTripListAdapter tripListAdapter;
  private final TripDetailsNavigator navigator;
  private final DateHelper dateHelper;

  public MyTripsContextualJourneyTripListView(FragmentActivity activity,
      List<MyTripsListingViewModel> shuffledTrips,
      MyTripsContextualJourneyTripListAdapter tripListAdapter,
      MyTripsListingItemViewHolder.RemoveListener removeListener,
      String lastUpdatedTime,
      DateHelper dateHelper,
      TripDetailsNavigator navigator) {

    // The view's own context is the application context, while layout inflation and the list's
    // layout manager use the activity.
    super(activity.getApplicationContext());

    this.activity = activity;
    this.tripListAdapter = tripListAdapter;
    this.dateHelper = dateHelper;
    this.navigator = navigator;

    // Listeners are set on the adapter before it is attached, so the very first bound rows can
    // already report actions.
    this.tripListAdapter.setMoreActionListener(this);
    this.tripListAdapter.setRemoveListener(removeListener);

    LayoutInflater.from(activity).inflate(R.layout.fragment_my_trips, this, true);
    ButterKnife.bind(this);

    myTripsListing.setLayoutManager(new LinearLayoutManager(activity));
    myTripsListing.setAdapter(this.tripListAdapter);
    // The list is filled only after the adapter is attached, so notifyDataSetChanged reaches a
    // live RecyclerView.
    bindTrips(shuffledTrips);
    setLastUpdatedTime(lastUpdatedTime);
  }

  @Override
  public String getTitle() {
    return getContext().getString(R.string.my_trips_contextual_journey_trip_list);
  }

  @OnClick(R.id.add_trip_floating_button)
  public void proceedToAddTrip() {
    MyTripsAddTripActivity.startInstance(activity);
  }

  @Override
  public void onMoreAction(MyTripsListingItemViewModel myTripsListingItemViewModel) {
    // Opens details with the item's own booking reference and last name, not with any state held
    // by this view.
    navigator.openTripDetails(activity, myTripsListingItemViewModel.getBookingRef(), myTripsListingItemViewModel.getLastName());
  }

  private void bindTrips(List<MyTripsListingViewModel> shuffledTrips) {
    tripListAdapter.setViewModels(shuffledTrips);
    tripListAdapter.notifyDataSetChanged();
    myTripsListing.setVisibility(VISIBLE);
  }

  private void setLastUpdatedTime(String lastUpdatedTime) {
    if (!lastUpdatedTime.isEmpty()) {
      // Unlike the next-trip view, the time is converted to device time by the date helper before
      // it is formatted; an empty string leaves the text view as the layout sets it.
      String deviceTime = dateHelper.getLastUpdatedTimeInDeviceTime(lastUpdatedTime);
      lastUpdated.setVisibility(VISIBLE);
      lastUpdated.setText(
          getResources().getString(R.string.trip_listing_last_updated_time, deviceTime)
      );
    }
  }
}
