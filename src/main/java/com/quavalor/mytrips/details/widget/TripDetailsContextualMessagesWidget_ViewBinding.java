/*
 * Butter Knife binding for the contextual messages widget: the constructor fills thirteen view
 * fields on the widget from the given root, and unbind nulls them and drops its reference to the
 * widget. Every lookup is required, so the inflated layout must contain all these ids with
 * matching view classes before the binding is created. Each binding may be unbound only once.
 */
package com.quavalor.mytrips.details.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public final class TripDetailsContextualMessagesWidget_ViewBinding implements Unbinder {
    private TripDetailsContextualMessagesWidget target;

    /**
     * Runs on the UI thread. A missing id, or a view that is not the requested class, stops
     * construction with an exception that uses the quoted field name.
     */
    @UiThread
    public TripDetailsContextualMessagesWidget_ViewBinding(TripDetailsContextualMessagesWidget target, View source) {
        this.target = target;

        // The text fields are requested as AppCompatTextView, so each matching view in the layout
        // must be that class or a subclass of it.
        target.callToActionMessage1 = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_call_to_action_message_1, "field 'callToActionMessage1'", AppCompatTextView.class);
        target.callToActionMessage2 = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_call_to_action_message_2, "field 'callToActionMessage2'", AppCompatTextView.class);
        target.terminalRowInfoDoorContainer = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_terminal_row_info_door_container, "field 'terminalRowInfoDoorContainer'", LinearLayout.class);
        target.terminalValue = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_terminal, "field 'terminalValue'", AppCompatTextView.class);
        target.rowInfoTitle = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_row_info_title, "field 'rowInfoTitle'", AppCompatTextView.class);
        target.rowInfoValue = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_row_info_value, "field 'rowInfoValue'", AppCompatTextView.class);
        target.dropOffContainer1 = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_drop_off_container_1, "field 'dropOffContainer1'", LinearLayout.class);
        target.dropOffContainer2 = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_drop_off_container_2, "field 'dropOffContainer2'", LinearLayout.class);
        target.dropOff = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_drop_off, "field 'dropOff'", AppCompatTextView.class);
        // The divider is fetched with findRequiredView and no cast, so any View class in the
        // layout is accepted.
        target.messageDivider = Utils.findRequiredView(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_call_to_action_divider, "field 'messageDivider'");
        target.flightGateContainer = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_flight_gate_container, "field 'flightGateContainer'", LinearLayout.class);
        target.flight = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_flight, "field 'flight'", AppCompatTextView.class);
        target.gate = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_contextual_messages_gate, "field 'gate'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TripDetailsContextualMessagesWidget target = this.target;
        // target also serves as the bound flag: the first unbind sets it to null, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same thirteen fields assigned in the constructor, so the widget no longer
        // holds these views.
        target.callToActionMessage1 = null;
        target.callToActionMessage2 = null;
        target.terminalRowInfoDoorContainer = null;
        target.terminalValue = null;
        target.rowInfoTitle = null;
        target.rowInfoValue = null;
        target.dropOffContainer1 = null;
        target.dropOffContainer2 = null;
        target.dropOff = null;
        target.messageDivider = null;
        target.flightGateContainer = null;
        target.flight = null;
        target.gate = null;
    }
}
