/*
 * Immutable bundle of one airport's code, city, name and terminal, used twice per leg item, once
 * as origin and once as destination.
 */
package com.quavalor.booking.showflights.flightdetails.list.leg;

public class FlightDetailsAirport {

    /**
     * Only the code reaches the stops widget; the name, terminal and city each go to their own
     * TextView in the leg row.
     */
    private final String airportCode;
    private final String cityName;
    private final String airportName;
    private final String airportTerminal;

    public FlightDetailsAirport(String airportCode, String cityName, String airportName,
                                String airportTerminal) {
        this.airportCode = airportCode;
        this.cityName = cityName;
        this.airportName = airportName;
        this.airportTerminal = airportTerminal;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getAirportTerminal() {
        return airportTerminal;
    }

}
