/*
 * Holds the city, country and airport of one destination. It has only getters and nothing in the
 * class sets the fields; Serializable lets instances be written with Java serialization.
 */
package com.quavalor.faredeals;

import java.io.Serializable;

public class Destination implements Serializable {

    private String cityName;
    private String countryName;
    private String airportCode;
    private String airportName;

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportName() {
        return airportName;
    }
}
