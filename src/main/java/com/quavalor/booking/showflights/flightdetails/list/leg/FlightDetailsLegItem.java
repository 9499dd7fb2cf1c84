/*
 * Describes one flight leg as an origin airport with its departure and a destination airport with
 * its arrival. FlightDetailsLegViewHolder reads all four parts without null checks, so none may be
 * null when it binds the item.
 */
package com.quavalor.booking.showflights.flightdetails.list.leg;

import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListItem;

public class FlightDetailsLegItem extends FlightDetailsListItem {

    private final FlightDetailsAirport originAirport;
    /**
     * Departure goes with originAirport and arrival with destinationAirport; the view holder pairs
     * them that way on screen.
     */
    private final FlightDetailsDateTime departure;

    private final FlightDetailsAirport destinationAirport;
    private final FlightDetailsDateTime arrival;

    public FlightDetailsLegItem(FlightDetailsAirport originAirport,
                                FlightDetailsDateTime departure,
                                FlightDetailsAirport destinationAirport,
                                FlightDetailsDateTime arrival) {
        this.originAirport = originAirport;
        this.departure = departure;
        this.destinationAirport = destinationAirport;
        this.arrival = arrival;
    }

    public FlightDetailsAirport getOriginAirport() {
        return originAirport;
    }

    public FlightDetailsDateTime getDeparture() {
        return departure;
    }

    public FlightDetailsAirport getDestinationAirport() {
        return destinationAirport;
    }

    public FlightDetailsDateTime getArrival() {
        return arrival;
    }

    @Override
    public int getType() {
        // The leg type is 2; header is 0, layover 3 and footer 4.
        return 2;
    }
}
