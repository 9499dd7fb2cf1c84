/*
 * Binds the fragment's trip list RecyclerView and last-updated TextView from an inflated view
 * hierarchy, and clears them again. The constructor looks up both views by resource id and keeps
 * the fragment; unbind nulls that reference, so it works only once.
 */
package com.quavalor.mytrips.contextualjourney.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public final class MyTripsContextualJourneyTripListFragment_ViewBinding implements Unbinder {
  private MyTripsContextualJourneyTripListFragment target;

  @UiThread
  public MyTripsContextualJourneyTripListFragment_ViewBinding(MyTripsContextualJourneyTripListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another class, naming the
    // quoted field in its message.
    target.myTripsListing = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_listing_list, "field 'myTripsListing'", RecyclerView.class);
    target.lastUpdated = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_trip_list_last_updated_message, "field 'lastUpdated'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTripsContextualJourneyTripListFragment target = this.target;
    // A second unbind reaches this because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTripsListing = null;
    target.lastUpdated = null;
  }
}
