/*
 * Carries the route search inputs for the list header as immutable strings, with view type 0 so
 * the adapter binds it to the header holder.
 */
package com.quavalor.flightstatus.selectflight.list;

public class FlightStatusByRouteSelectFlightHeaderModel extends SelectFlightListItem {

    private final String originCityName;
    private final String destinationCityName;
    /**
     * The header holder calls equals on this value, so it must not be null.
     */
    private final String direction;
    /**
     * Must be an ISO local date in yyyy-MM-dd form, since the header holder parses it with
     * LocalDate.parse.
     */
    private final String travelDate;

    public FlightStatusByRouteSelectFlightHeaderModel(final String originCityName, final String destinationCityName, final String direction, final String travelDate) {
        this.originCityName = originCityName;
        this.destinationCityName = destinationCityName;
        this.direction = direction;
        this.travelDate = travelDate;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public String getDirection() {
        return direction;
    }

    public String getTravelDate() {
        return travelDate;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
