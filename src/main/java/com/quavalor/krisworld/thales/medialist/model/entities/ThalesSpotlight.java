/*
 * Holds six display strings about a flight's timing and route: time left, arrival estimate, the
 * current local time at origin and at destination, and both airports. It has no JSON mapping and
 * does not implement Serializable. Values are kept exactly as given to the constructor or setters,
 * with no formatting or computation.
 */
package com.quavalor.krisworld.thales.medialist.model.entities;

public class ThalesSpotlight {
    private String timeToDestination;
    private String estimatedTimeOfArrival;
    private String localTimeNowInOrigin;
    private String localTimeNowInDestination;
    private String originAirport;
    private String destinationAirport;


    /**
     * Parameter order differs from field order: the third argument is the destination's local time
     * and the fourth is the origin's. A call like new ThalesSpotlight(t, eta, "10:00", "08:00", o,
     * d) stores 10:00 as the destination time and 08:00 as the origin time. Swapping those two
     * arguments shows each time under the other airport.
     */
    public ThalesSpotlight(String timeToDestination, String estimatedTimeOfArrival, String localTimeNowInDestination, String localTimeNowInOrigin, String originAirport, String destinationAirport) {
        this.timeToDestination = timeToDestination;
        this.estimatedTimeOfArrival = estimatedTimeOfArrival;
        this.localTimeNowInDestination = localTimeNowInDestination;
        this.localTimeNowInOrigin = localTimeNowInOrigin;
        this.originAirport = originAirport;
        this.destinationAirport = destinationAirport;
    }

    public String getTimeToDestination() {
        return timeToDestination;
    }

    public void setTimeToDestination(String timeToDestination) {
        this.timeToDestination = timeToDestination;
    }

    public String getEstimatedTimeOfArrival() {
        return estimatedTimeOfArrival;
    }

    public void setEstimatedTimeOfArrival(String estimatedTimeOfArrival) {
        this.estimatedTimeOfArrival = estimatedTimeOfArrival;
    }

    public String getLocalTimeNowInOrigin() {
        return localTimeNowInOrigin;
    }

    public void setLocalTimeNowInOrigin(String localTimeNowInOrigin) {
        this.localTimeNowInOrigin = localTimeNowInOrigin;
    }

    public String getLocalTimeNowInDestination() {
        return localTimeNowInDestination;
    }

    public void setLocalTimeNowInDestination(String localTimeNowInDestination) {
        this.localTimeNowInDestination = localTimeNowInDestination;
    }

    public String getOriginAirport() {
        return originAirport;
    }

    public void setOriginAirport(String originAirport) {
        this.originAirport = originAirport;
    }

    public String getDestinationAirport() {
        return destinationAirport;
    }

    public void setDestinationAirport(String destinationAirport) {
        this.destinationAirport = destinationAirport;
    }
}
