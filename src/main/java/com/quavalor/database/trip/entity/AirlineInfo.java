/*
 * Immutable value holding the operating carrier's code, name and flight number, which Room writes
 * as three columns of the row that embeds it and reads back through the constructor.
 */
package com.quavalor.database.trip.entity;

import androidx.room.ColumnInfo;

/**
 * BoardingPassEntity embeds this class under operating_airline_, so airline_code is stored as
 * operating_airline_airline_code.
 */
public class AirlineInfo {

    @ColumnInfo(name = "airline_code")
    private final String airlineCode;

    @ColumnInfo(name = "airline_name")
    private final String airlineName;

    @ColumnInfo(name = "flight_number")
    private final String flightNumber;

    /**
     * Because the fields are final and have no setters, Room rebuilds this object through this
     * constructor, matching each column to the parameter with the same field name.
     */
    public AirlineInfo(String airlineCode, String airlineName, String flightNumber) {
        this.airlineCode = airlineCode;
        this.airlineName = airlineName;
        this.flightNumber = flightNumber;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getFlightNumber() {
        return flightNumber;
    }
}
