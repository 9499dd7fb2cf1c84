/*
 * ButterKnife binding for OrbFlightInfoWidget. The constructor looks up each child view by id in
 * source and stores it in the widget field of the same role. unbind nulls those fields once and
 * refuses a second call.
 */
package com.quavalor.booking.orb.flightcard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class OrbFlightInfoWidget_ViewBinding implements Unbinder {
    /**
     * The value is non-null from construction until unbind, and that null state is what marks the
     * bindings as cleared.
     */
    private OrbFlightInfoWidget target;

    @UiThread
    public OrbFlightInfoWidget_ViewBinding(OrbFlightInfoWidget target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type. The quoted field description appears in that error message.
        target.flightStopsWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_stops, "field 'flightStopsWidget'", OrbFlightStopsWidget.class);
        target.flightNumbersWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_flight_numbers, "field 'flightNumbersWidget'", OrbFlightNumbersWidget.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.flightinfo_stops_duration, "field 'duration'", TextView.class);
        target.stopType = Utils.findRequiredViewAsType(source, R.id.flightinfo_stop_type, "field 'stopType'", TextView.class);
        target.departureTime = Utils.findRequiredViewAsType(source, R.id.flightinfo_departure_time, "field 'departureTime'", TextView.class);
        target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.flightinfo_arrival_time, "field 'arrivalTime'", TextView.class);
        target.departureDate = Utils.findRequiredViewAsType(source, R.id.flightinfo_departure_date, "field 'departureDate'", TextView.class);
        target.arrivalDate = Utils.findRequiredViewAsType(source, R.id.flightinfo_arrival_date, "field 'arrivalDate'", TextView.class);
        target.departureDay = Utils.findRequiredViewAsType(source, R.id.flightinfo_departure_day, "field 'departureDay'", TextView.class);
        target.arrivalDay = Utils.findRequiredViewAsType(source, R.id.flightinfo_arrival_day, "field 'arrivalDay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so its fields can still be cleared after the instance
        // field is nulled.
        OrbFlightInfoWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields are cleared, so any later unbind hits the
        // IllegalStateException above.
        this.target = null;

        // Nulling these fields drops the widget's references to its child views, and setters
        // called afterwards would throw NullPointerException.
        target.flightStopsWidget = null;
        target.flightNumbersWidget = null;
        target.duration = null;
        target.stopType = null;
        target.departureTime = null;
        target.arrivalTime = null;
        target.departureDate = null;
        target.arrivalDate = null;
        target.departureDay = null;
        target.arrivalDay = null;
    }
}
