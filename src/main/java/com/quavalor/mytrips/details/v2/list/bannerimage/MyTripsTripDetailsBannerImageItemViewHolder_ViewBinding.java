/*
 * Looks up the banner image, the destination city text and the booking reference text in an item
 * view and stores them in the banner view holder. Unbind nulls all three fields.
 */
package com.quavalor.mytrips.details.v2.list.bannerimage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public final class MyTripsTripDetailsBannerImageItemViewHolder_ViewBinding implements Unbinder {
  private MyTripsTripDetailsBannerImageItemViewHolder target;

  @UiThread
  public MyTripsTripDetailsBannerImageItemViewHolder_ViewBinding(
      MyTripsTripDetailsBannerImageItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is absent from source or the
    // view has a different class. So the item layout must contain all three views.
    target.headerDestinationImage = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_image, "field 'headerDestinationImage'", ImageView.class);
    target.headerDestinationCity = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_trip_to, "field 'headerDestinationCity'", AppCompatTextView.class);
    target.headerBookingReference = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_booking_reference_value, "field 'headerBookingReference'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyTripsTripDetailsBannerImageItemViewHolder target = this.target;
    // The first unbind sets target to null, so any later call ends here with an exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears exactly the three fields set in the constructor.
    target.headerDestinationImage = null;
    target.headerDestinationCity = null;
    target.headerBookingReference = null;
  }
}
