/*
 * Holds the four strings for the header row; FlightDetailsHeaderViewHolder.bind reads them through
 * the getters. Values are set once in the constructor, and there are no setters.
 */
package com.quavalor.booking.showflights.flightdetails.list.header;

import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListItem;

public class FlightDetailsHeaderItem extends FlightDetailsListItem {

    private String originCity;
    private String destinationCity;
    /**
     * The view holder shows this exactly as given, so it must already carry its own wording.
     */
    private String numberOfStops;
    private String totalTravelTime;

    public FlightDetailsHeaderItem(String originCity, String destinationCity, String numberOfStops,
                                   String totalTravelTime) {
        this.originCity = originCity;
        this.destinationCity = destinationCity;
        this.numberOfStops = numberOfStops;
        this.totalTravelTime = totalTravelTime;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getNumberOfStops() {
        return this.numberOfStops;
    }

    public String getTotalTravelTime() {
        return this.totalTravelTime;
    }

    @Override
    public int getType() {
        // The header type is 0; the other items here use 2, 3 and 4.
        return 0;
    }
}
