/*
 * Binds the trip list view's RecyclerView and last-updated text by id, and routes clicks on the
 * add-trip button to proceedToAddTrip. A required view that is missing fails at bind time with a
 * message naming the field or method. Unbind clears the fields and the click listener, and a
 * second unbind throws.
 */
package com.quavalor.mytrips.contextualjourney;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class MyTripsContextualJourneyTripListView_ViewBinding implements Unbinder {

  private MyTripsContextualJourneyTripListView target;
  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View addTripButton;

  @UiThread
  public MyTripsContextualJourneyTripListView_ViewBinding(MyTripsContextualJourneyTripListView target, final View source) {
    this.target = target;

    target.myTripsListing = Utils.findRequiredViewAsType(source, R.id.my_trips_listing_list, "field 'myTripsListing'", RecyclerView.class);
    target.lastUpdated = Utils.findRequiredViewAsType(source, R.id.my_trips_next_trip_last_updated_message, "field 'lastUpdated'", TextView.class);
    // The description names the method, so a missing button reports which click handler could not
    // be wired.
    addTripButton = Utils.findRequiredView(source, R.id.add_trip_floating_button, "method 'proceedToAddTrip'");
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach doClick.
    addTripButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.proceedToAddTrip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsContextualJourneyTripListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTripsListing = null;
    target.lastUpdated = null;

    // Removing the listener drops the button's reference to the target before the field is
    // cleared.
    addTripButton.setOnClickListener(null);
    addTripButton = null;
  }
}
