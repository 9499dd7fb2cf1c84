/*
 * Immutable header row with view type 0. It holds the direction, travel date, airline code and
 * flight number that the message view holder turns into the prompt text.
 */
package com.quavalor.flightstatus.selectcity.list;

public class SelectCityHeaderItem extends SelectCityListItem {

    /**
     * Only "A" marks arrivals; the builder and the message holder treat every other value as a
     * departure.
     */
    private final String direction;
    private final String travelDate;
    private final String airlineCode;
    private final String flightNumber;

    public SelectCityHeaderItem(String direction, String travelDate, String airlineCode, String flightNumber) {
        this.direction = direction;
        this.travelDate = travelDate;
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
    }

    public String getDirection() {
        return direction;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
