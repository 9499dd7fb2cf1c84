/*
 * Binds the single notification container of an item holder from its layout and clears it on
 * unbind, which throws on a second call.
 */
package com.quavalor.mytrips.details.v2.list.notification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public final class MyTripsTripDetailsNotificationItemViewHolder_ViewBinding implements Unbinder {

  private MyTripsTripDetailsNotificationItemViewHolder target;

  @UiThread
  public MyTripsTripDetailsNotificationItemViewHolder_ViewBinding(
      MyTripsTripDetailsNotificationItemViewHolder target,
      View source) {
    this.target = target;

    // Fails with IllegalStateException if the layout lacks this id or the view there is not a
    // LinearLayout.
    target.notificationContainer = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_notification_container,
        "field 'notificationContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTripsTripDetailsNotificationItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field so repeat calls are caught.
    this.target = null;

    target.notificationContainer = null;
  }
}
