/*
 * Looks up the manage-booking, hotel and car-rental containers plus one divider view in an item
 * layout and stores them on the holder; unbind later clears all four and fails if called a second
 * time.
 */
package com.quavalor.mytrips.details.v2.list.extraservice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public final class MyTripsTripDetailsExtraServiceItemViewHolder_ViewBinding implements Unbinder {

  private MyTripsTripDetailsExtraServiceItemViewHolder target;

  @UiThread
  public MyTripsTripDetailsExtraServiceItemViewHolder_ViewBinding(
      MyTripsTripDetailsExtraServiceItemViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from source.
    target.manageBookingLayout = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_trip_details_manage_booking_container,
        "field 'manageBookingLayout'", LinearLayout.class);
    // Untyped lookup: the divider may be any View subclass, so only its presence is required, not
    // its class.
    target.manageBookingLinkDivider = Utils.findRequiredView(source,
        MyTripsResources.ResourceIds.my_trips_trip_details_manage_booking_container_divider,
        "field 'manageBookingLinkDivider'");
    target.bookHotelLayout = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_book_hotel_container,
        "field 'bookHotelLayout'", LinearLayout.class);
    target.rentCarLayout = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_rent_car_container,
        "field 'rentCarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTripsTripDetailsExtraServiceItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the stored target first is what makes a repeated unbind call hit the exception
    // above instead of clearing the fields again.
    this.target = null;

    target.manageBookingLayout = null;
    target.manageBookingLinkDivider = null;
    target.bookHotelLayout = null;
    target.rentCarLayout = null;
  }
}
