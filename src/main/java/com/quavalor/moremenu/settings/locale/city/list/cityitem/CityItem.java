/*
 * Immutable pair of a city name and its airport code, both set once in the constructor.
 */
package com.quavalor.moremenu.settings.locale.city.list.cityitem;

public class CityItem {
    private String cityName;
    private String airportCode;

    public CityItem(String cityName, String airportCode) {
        this.cityName = cityName;
        this.airportCode = airportCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAirportCode() {
        return airportCode;
    }
}
