package com.quavalor.msl.krisworld;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One airport of GET airports (v1), as the entertainment screens name the route's ends.
 */
public class AirportDetails {

    @SerializedName("airportCode")
    @Expose
    private String airportCode;
    @SerializedName("airportName")
    @Expose
    private String airportName;
    @SerializedName("cityName")
    @Expose
    private String cityName;

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getCityName() {
        return cityName;
    }
}
