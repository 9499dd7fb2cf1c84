/*
 * Binds the layout views of MyTripsContextualJourneyFragmentV2 into its fields and wires the
 * add-trip button to proceedToAddTrip, following Butter Knife's Unbinder contract. The constructor
 * looks up each view by id in source. Utils fails with the quoted field description if a required
 * view is missing or has the wrong type. unbind then clears the fields and the click listener, and
 * it may run only once.
 */
package com.quavalor.mytrips.contextualjourney;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quavalor.mytrips.MyTripsResources;

public final class MyTripsContextualJourneyFragmentV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MyTripsContextualJourneyFragmentV2 fragment;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View addTripView;

  @UiThread
  public MyTripsContextualJourneyFragmentV2_ViewBinding(final MyTripsContextualJourneyFragmentV2 target,
      final View source) {
    this.fragment = target;

    target.viewPager = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_tab_view, "field 'tabLayout'", TabLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.emptyStateLastUpdated = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_listing_empty_state_last_updated, "field 'emptyStateLastUpdated'", TextView.class);
    target.myTripsContextualJourneyListing = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_listing_list, "field 'myTripsContextualJourneyListing'", LinearLayout.class);
    target.myTripsEmptyStateTitle = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_empty_state_title, "field 'myTripsEmptyStateTitle'", TextView.class);
    target.myTripsEmptyStateSubtitle = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_empty_state_subtitle, "field 'myTripsEmptyStateSubtitle'", TextView.class);
    View view;
    // The raw view is found first so it can take the click listener, then cast for the typed
    // field. The description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_add_trip_floating_button, "field 'addTripFloatingButton' and method 'proceedToAddTrip'");
    target.addTripFloatingButton = Utils.castView(view, MyTripsResources.ResourceIds.my_trips_contextual_journey_add_trip_floating_button, "field 'addTripFloatingButton'", FloatingActionButton.class);
    this.addTripView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not call proceedToAddTrip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.proceedToAddTrip();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    final MyTripsContextualJourneyFragmentV2 target = fragment;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.emptyLayout = null;
    target.emptyStateLastUpdated = null;
    target.myTripsContextualJourneyListing = null;
    target.myTripsEmptyStateTitle = null;
    target.myTripsEmptyStateSubtitle = null;
    target.addTripFloatingButton = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops its reference to target, so the button no longer points back at
    // the fragment.
    addTripView.setOnClickListener(null);
    addTripView = null;
  }
}
