/*
 * Looks up the original-itinerary link TextView by id in a holder's item view and stores it in the
 * holder's originalItineraryLink field, then clears that field on unbind. Construction fails if no
 * view has that id or the view found is not a TextView.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds;

public class FlightStatusFlightDetailsOriginalItineraryViewHolder_ViewBinding implements Unbinder{
    private FlightStatusFlightDetailsOriginalItineraryViewHolder target;

    @UiThread
    public FlightStatusFlightDetailsOriginalItineraryViewHolder_ViewBinding(FlightStatusFlightDetailsOriginalItineraryViewHolder target, View source) {
        this.target = target;

        target.originalItineraryLink = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_flight_details_original_itinerary, "field 'originalItineraryLink'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightStatusFlightDetailsOriginalItineraryViewHolder target = this.target;
        // A second unbind throws here, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.originalItineraryLink = null;
    }
}
