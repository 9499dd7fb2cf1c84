/*
 * Click listener that captures an ItineraryClickListener and the original-itinerary view model
 * when it is built. Each click passes both of them, plus the clicked view, to the static
 * _lambda$SjIx97zL3zy9hm_gWaPXhtcKz9k method of
 * FlightStatusFlightDetailsOriginalItineraryViewHolder.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$FlightStatusFlightDetailsOriginalItineraryViewHolder$SjIx97zL3zy9hm_gWaPXhtcKz9k implements View.OnClickListener {
    private final FlightStatusFlightDetailsOriginalItineraryViewHolder.ItineraryClickListener f$0;
    /**
     * Both fields are final, so a click always reports the model given at construction, not any
     * model bound to the row afterwards.
     */
    private final FlightStatusFlightDetailsOriginalItineraryViewModel f$1;

    public _$$Lambda$FlightStatusFlightDetailsOriginalItineraryViewHolder$SjIx97zL3zy9hm_gWaPXhtcKz9k(FlightStatusFlightDetailsOriginalItineraryViewHolder.ItineraryClickListener itineraryClickListener, FlightStatusFlightDetailsOriginalItineraryViewModel flightStatusFlightDetailsOriginalItineraryViewModel) {
        this.f$0 = itineraryClickListener;
        this.f$1 = flightStatusFlightDetailsOriginalItineraryViewModel;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        FlightStatusFlightDetailsOriginalItineraryViewHolder._lambda$SjIx97zL3zy9hm_gWaPXhtcKz9k(this.f$0, this.f$1, view);
        Callback.onClick_EXIT();
    }
}
