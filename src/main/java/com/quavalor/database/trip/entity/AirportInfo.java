/*
 * Immutable value holding an airport's code, name, terminal and city, which Room stores as four
 * columns of the row that embeds it. It carries no key of its own, so it has meaning only inside
 * its parent row.
 */
package com.quavalor.database.trip.entity;

import androidx.room.ColumnInfo;

/**
 * BoardingPassEntity embeds this class twice, under origin_ and destination_. Only those prefixes keep
 * the otherwise identical column names from clashing.
 */
public class AirportInfo {

    @ColumnInfo(name = "airport_code")
    private final String airportCode;

    @ColumnInfo(name = "airport_name")
    private final String airportName;

    @ColumnInfo(name = "airport_terminal")
    private final String airportTerminal;

    @ColumnInfo(name = "city_name")
    private final String cityName;

    /**
     * When Room reads a row in which all four prefixed columns are null, it leaves the embedded
     * field null instead of calling this constructor, so callers of getOrigin or getDestination
     * must handle null.
     */
    public AirportInfo(String airportCode, String airportName, String airportTerminal, String cityName) {
        this.airportCode = airportCode;
        this.airportName = airportName;
        this.airportTerminal = airportTerminal;
        this.cityName = cityName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getAirportTerminal() {
        return airportTerminal;
    }

    public String getCityName() {
        return cityName;
    }

}
