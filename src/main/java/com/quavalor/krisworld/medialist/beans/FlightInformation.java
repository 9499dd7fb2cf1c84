/*
 * Gson-mapped holder for one flight's origin and destination airport and city names and its timing
 * values, each read and written through a matching getter and setter. Every field, the times and
 * the time to destination included, is a String kept exactly as received. Nothing here parses,
 * formats or checks them, so any arithmetic on times must parse them first. Any field missing from
 * the JSON stays null.
 */
package com.quavalor.krisworld.medialist.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightInformation {

    @SerializedName("destinationAirportName")
    @Expose
    private String destinationAirportName;

    @SerializedName("destinationCityName")
    @Expose
    private String destinationCityName;

    @SerializedName("originAirportName")
    @Expose
    private String originAirportName;

    @SerializedName("originCityName")
    @Expose
    private String originCityName;

    /**
     * Held as text with no unit or format enforced here, so it cannot be compared or summed
     * numerically without parsing.
     */
    @SerializedName("timeToDestination")
    @Expose
    private String timeToDestination;

    @SerializedName("estimatedArrivalTime")
    @Expose
    private String estimatedArrivalTime;

    @SerializedName("localTimeAtOrigin")
    @Expose
    private String localTimeAtOrigin;

    @SerializedName("localTimeAtDestination")
    @Expose
    private String localTimeAtDestination;

    public String getDestinationAirportName() {
        return destinationAirportName;
    }

    public void setDestinationAirportName(String destinationAirportName) {
        this.destinationAirportName = destinationAirportName;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public void setDestinationCityName(String destinationCityName) {
        this.destinationCityName = destinationCityName;
    }

    public String getOriginAirportName() {
        return originAirportName;
    }

    public void setOriginAirportName(String originAirportName) {
        this.originAirportName = originAirportName;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public void setOriginCityName(String originCityName) {
        this.originCityName = originCityName;
    }

    public String getTimeToDestination() {
        return timeToDestination;
    }

    public void setTimeToDestination(String timeToDestination) {
        this.timeToDestination = timeToDestination;
    }

    public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    public void setEstimatedArrivalTime(String estimatedArrivalTime) {
        this.estimatedArrivalTime = estimatedArrivalTime;
    }

    public String getLocalTimeAtOrigin() {
        return localTimeAtOrigin;
    }

    public void setLocalTimeAtOrigin(String localTimeAtOrigin) {
        this.localTimeAtOrigin = localTimeAtOrigin;
    }

    public String getLocalTimeAtDestination() {
        return localTimeAtDestination;
    }

    public void setLocalTimeAtDestination(String localTimeAtDestination) {
        this.localTimeAtDestination = localTimeAtDestination;
    }
}
