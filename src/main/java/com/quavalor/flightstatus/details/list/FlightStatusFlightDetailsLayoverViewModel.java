/*
 * Holds the city name for one layover row and reports row type 5, which differs from the 3 and 7
 * of the other models.
 */
package com.quavalor.flightstatus.details.list;

public class FlightStatusFlightDetailsLayoverViewModel extends FlightStatusFlightDetailsViewModel {

    private final String cityName;

    public FlightStatusFlightDetailsLayoverViewModel(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public int getType() {
        return 5;
    }
}
