/*
 * Makes an original-itinerary row clickable. Each bind installs a listener on the link view that
 * passes the model's original itinerary, a list of Segment objects, to the ItineraryClickListener
 * supplied by the caller.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.msl.flightstatus.Segment;

import java.util.List;

public class FlightStatusFlightDetailsOriginalItineraryViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131427528)
    TextView originalItineraryLink;

    public FlightStatusFlightDetailsOriginalItineraryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * setOnClickListener replaces any earlier listener, so a reused holder reports only the
     * itinerary of its latest model. The listener argument must be non-null because it is called
     * on every click.
     */
    public void bind(FlightStatusFlightDetailsOriginalItineraryViewModel originalItinerary, ItineraryClickListener itineraryClickListener) {
        originalItineraryLink.setOnClickListener(v -> onOriginalItineraryClick(itineraryClickListener, originalItinerary, v));
    }

    private static void onOriginalItineraryClick(ItineraryClickListener itineraryClickListener, FlightStatusFlightDetailsOriginalItineraryViewModel originalItinerary, View v) {
        itineraryClickListener.onItineraryClick(originalItinerary.getOriginalItinerary());
    }

    /**
     * Implemented by the caller to react when the original-itinerary link is tapped.
     */
    public interface ItineraryClickListener {
        void onItineraryClick(List<Segment> itinerary);
    }

}
