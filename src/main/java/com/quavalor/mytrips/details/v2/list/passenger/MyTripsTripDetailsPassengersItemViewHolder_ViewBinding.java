/*
 * Wires a passenger item holder to its passenger widget and baggage-status views, then releases
 * them on unbind. All four lookups are required, and a repeated unbind throws because the stored
 * holder is cleared first.
 */
package com.quavalor.mytrips.details.v2.list.passenger;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;

public final class MyTripsTripDetailsPassengersItemViewHolder_ViewBinding implements Unbinder {

  private MyTripsTripDetailsPassengersItemViewHolder target;

  @UiThread
  public MyTripsTripDetailsPassengersItemViewHolder_ViewBinding(
      MyTripsTripDetailsPassengersItemViewHolder target,
      View source) {
    this.target = target;

    // The widget is looked up as the MyTripsPassengersWidget class, so the layout must hold that
    // class at this id.
    target.passengersWidget = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_passengers_widget,
        "field 'passengersWidget'", MyTripsPassengersWidget.class);
    target.baggageStatusContainer = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_baggage_status_container,
        "field 'baggageStatusContainer'", LinearLayout.class);
    target.baggageStatusTagsLabel = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_baggage_tags_label,
        "field 'baggageStatusTagsLabel'", AppCompatTextView.class);
    // Though named as a button, this view is only required to be an AppCompatTextView, and the
    // field has that type.
    target.baggageStatusButton = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_view_baggage_button,
        "field 'baggageStatusButton'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyTripsTripDetailsPassengersItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this the holder's four fields are null and must not be used until a new binding is
    // made.
    target.passengersWidget = null;
    target.baggageStatusContainer = null;
    target.baggageStatusTagsLabel = null;
    target.baggageStatusButton = null;
  }
}
