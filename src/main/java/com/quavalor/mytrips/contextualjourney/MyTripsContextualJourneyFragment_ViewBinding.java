/*
 * Binds the views of MyTripsContextualJourneyFragment's layout into that fragment's @BindView
 * fields and connects clicks on the add-trip button to proceedToAddTrip. The constructor resolves
 * every view by id from source, and Utils reports a missing or mistyped view through the quoted
 * field description. unbind nulls the same fields and detaches the listener, and it throws if run
 * twice.
 */
package com.quavalor.mytrips.contextualjourney;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quavalor.mytrips.MyTripsResources;

public class MyTripsContextualJourneyFragment_ViewBinding implements Unbinder {
  private MyTripsContextualJourneyFragment fragment;

  /**
   * The button view whose listener unbind must remove.
   */
  private View addTripView;

  @UiThread
  public MyTripsContextualJourneyFragment_ViewBinding(final MyTripsContextualJourneyFragment target,
      final View source) {
    this.fragment = target;

    target.viewPager = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_tab_view, "field 'tabLayout'", TabLayout.class);
    target.myTripsContextualJourneyEmptyLayout = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_empty_layout, "field 'myTripsContextualJourneyEmptyLayout'", LinearLayout.class);
    target.emptyStateLastUpdated = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_listing_empty_state_last_updated, "field 'emptyStateLastUpdated'", TextView.class);
    target.myTripsContextualJourneyListing = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_listing_list, "field 'myTripsContextualJourneyListing'", LinearLayout.class);
    target.myTripsEmptyStateTitle = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_empty_state_title, "field 'myTripsEmptyStateTitle'", TextView.class);
    target.myTripsEmptyStateSubtitle = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_empty_state_subtitle, "field 'myTripsEmptyStateSubtitle'", TextView.class);
    View view;
    // Found as a plain View first so the listener can be set on it, then cast into the
    // FloatingActionButton field.
    view = Utils.findRequiredView(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_add_trip_floating_button, "field 'myTripsContextualJourneyAddTripFloatingButton' and method 'proceedToAddTrip'");
    target.myTripsContextualJourneyAddTripFloatingButton = Utils.castView(view, MyTripsResources.ResourceIds.my_trips_contextual_journey_add_trip_floating_button, "field 'myTripsContextualJourneyAddTripFloatingButton'", FloatingActionButton.class);
    this.addTripView = view;
    // Closely repeated clicks are dropped by the debouncing listener, so one double tap does not
    // start the add-trip activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.proceedToAddTrip();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_journey_swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final MyTripsContextualJourneyFragment target = fragment;
    // fragment is cleared before the fields, so any later call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.myTripsContextualJourneyEmptyLayout = null;
    target.emptyStateLastUpdated = null;
    target.myTripsContextualJourneyListing = null;
    target.myTripsEmptyStateTitle = null;
    target.myTripsEmptyStateSubtitle = null;
    target.myTripsContextualJourneyAddTripFloatingButton = null;
    target.swipeRefreshLayout = null;

    // After this, the button no longer holds the listener that references the fragment.
    addTripView.setOnClickListener(null);
    addTripView = null;
  }
}
