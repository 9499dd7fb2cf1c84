/*
 * Selectable city row with view type 2, pairing a city name and airport code with the flight it
 * came from. The item view holder shows the two strings and passes the flight to its listener on a
 * tap.
 */
package com.quavalor.flightstatus.selectcity.list;

import com.quavalor.msl.flightstatus.Flight;

public class SelectCityItem extends SelectCityListItem {

    private String cityName;
    private String airportCode;
    private Flight flight;

    public SelectCityItem(String cityName, String airportCode, Flight flight) {
        this.cityName = cityName;
        this.airportCode = airportCode;
        this.flight = flight;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public Flight getFlight() {
        return flight;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
