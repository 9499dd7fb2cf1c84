/*
 * Binds nine views of the call-to-action item into its view holder: three buttons, the
 * connect-to-seat button, two containers, the contextual messages widget and two message text
 * views. Only the connect-to-seat button gets a click listener, which forwards taps to the
 * holder's onKrisWorldConnectToSeatClicked. The binding keeps its own reference to that view, so
 * unbind can detach the listener after the holder's fields have been nulled.
 */
package com.quavalor.mytrips.details.v2.list.calltoaction;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.details.widget.TripDetailsContextualMessagesWidget;

public final class MyTripsTripDetailsCallToActionItemViewHolder_ViewBinding implements Unbinder {
  private MyTripsTripDetailsCallToActionItemViewHolder target;

  /**
   * This is kept apart from the holder's field, so the listener can still be removed in unbind
   * after target.krisWorldConnectToSeatButton is nulled.
   */
  private View krisWorldConnectToSeatView;

  @UiThread
  public MyTripsTripDetailsCallToActionItemViewHolder_ViewBinding(
      final MyTripsTripDetailsCallToActionItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.checkInButton = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_next_trip_checkin, "field 'checkInButton'", AppCompatButton.class);
    target.manageBookingButton = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_next_trip_manage_booking_button, "field 'manageBookingButton'", AppCompatButton.class);
    target.boardingPassButton = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_next_trip_view_boarding_pass, "field 'boardingPassButton'", AppCompatButton.class);
    // The plain View is looked up first so the click listener can be attached to it. castView then
    // checks that it is an AppCompatButton before it is stored in the holder.
    view = Utils.findRequiredView(source, MyTripsResources.ResourceIds.my_trips_next_trip_kris_world_connect_to_seat, "field 'krisWorldConnectToSeatButton' and method 'onKrisWorldConnectToSeatClicked'");
    target.krisWorldConnectToSeatButton = Utils.castView(view, MyTripsResources.ResourceIds.my_trips_next_trip_kris_world_connect_to_seat, "field 'krisWorldConnectToSeatButton'", AppCompatButton.class);
    krisWorldConnectToSeatView = view;
    // The debouncing listener drops repeated taps that arrive before a previous click is handled.
    // The anonymous class keeps a reference to target until the listener is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKrisWorldConnectToSeatClicked();
      }
    });
    // The remaining lookups are all required. If any id is absent from the item layout, or a view
    // has another class, binding throws.
    target.routeToDepartureContainer = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_next_trip_route_to_departure_container, "field 'routeToDepartureContainer'", ConstraintLayout.class);
    target.callToActionMessageContainer = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_next_trip_call_to_action_message_container, "field 'callToActionMessageContainer'", LinearLayout.class);
    target.contextualMessagesWidget = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trip_contextual_messages_container, "field 'contextualMessagesWidget'", TripDetailsContextualMessagesWidget.class);
    target.callToActionMessage1 = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_next_trip_call_to_action_message_1, "field 'callToActionMessage1'", AppCompatTextView.class);
    target.callToActionMessage2 = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_next_trip_call_to_action_message_2, "field 'callToActionMessage2'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyTripsTripDetailsCallToActionItemViewHolder target = this.target;
    if (target == null) {
      // Only the first unbind gets past this check, because target is nulled right after it.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.checkInButton = null;
    target.manageBookingButton = null;
    target.boardingPassButton = null;
    target.krisWorldConnectToSeatButton = null;
    target.routeToDepartureContainer = null;
    target.callToActionMessageContainer = null;
    target.contextualMessagesWidget = null;
    target.callToActionMessage1 = null;
    target.callToActionMessage2 = null;

    // Removing the listener drops the anonymous class's reference to the holder. This only works
    // because the view was saved in its own field, since the holder's reference was nulled above.
    krisWorldConnectToSeatView.setOnClickListener(null);
    krisWorldConnectToSeatView = null;
  }
}
