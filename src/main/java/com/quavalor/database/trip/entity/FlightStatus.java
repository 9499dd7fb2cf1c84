/*
 * Embeddable value for one end of a flight, holding the airport's code, name, terminal and city
 * together with its scheduled, estimated and actual times and a time zone. It is not an entity and
 * has no table; Room stores its eight columns inside whatever row embeds it. All values are
 * strings, kept exactly as given.
 */
package com.quavalor.database.trip.entity;

import androidx.room.ColumnInfo;

public class FlightStatus {

    /**
     * The first four column names are the same as AirportInfo's and none has a prefix, so
     * embedding this class twice in one entity, or next to AirportInfo, only works if each is
     * given a distinct prefix.
     */
    @ColumnInfo(name = "airport_code")
    private final String airportCode;

    @ColumnInfo(name = "airport_name")
    private final String airportName;

    @ColumnInfo(name = "airport_terminal")
    private final String airportTerminal;

    @ColumnInfo(name = "city_name")
    private final String cityName;

    /**
     * The three times are stored as separate strings, and the time zone is a column of its own, so
     * comparing them needs the zone applied; Room performs no conversion.
     */
    @ColumnInfo(name = "estimated_time")
    private final String estimatedTime;

    @ColumnInfo(name = "scheduled_time")
    private final String scheduledTime;

    @ColumnInfo(name = "actual_time")
    private final String actualTime;

    @ColumnInfo(name = "time_zone")
    private final String timeZone;

    public FlightStatus(String airportCode, String airportName, String airportTerminal, String cityName, String estimatedTime, String scheduledTime, String actualTime, String timeZone) {
        this.airportCode = airportCode;
        this.airportName = airportName;
        this.airportTerminal = airportTerminal;
        this.cityName = cityName;
        this.estimatedTime = estimatedTime;
        this.scheduledTime = scheduledTime;
        this.actualTime = actualTime;
        this.timeZone = timeZone;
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

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getActualTime() {
        return actualTime;
    }

    public String getTimeZone() {
        return timeZone;
    }
}
