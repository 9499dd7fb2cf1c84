/*
 * Immutable holder of the display strings for one flight row: the overall status and reason, and
 * for each of origin and destination a scheduled time, time status, time, date, city, airport and
 * terminal, plus a progress bar position. The constructor takes the origin values, then the
 * progress bar status, then the destination values. This differs from the field order, so callers
 * must follow the parameter list. The item view holder reads the model through its getters and
 * decides what to show from nulls and fixed status strings.
 */
package com.quavalor.flightstatus.details.list;

public class FlightStatusFlightDetailsItemViewModel extends FlightStatusFlightDetailsViewModel {

    /**
     * Null, or one of the fixed values the view holder recognizes, such as "On schedule" or
     * "Cancelled"; any other value produces no status line.
     */
    private final String flightStatus;
    private final String flightStatusReasonMessage;
    private final String originScheduleTime;
    private final String destinationScheduleTime;
    /**
     * The view holder treats "Actual" and "Estimated" specially and anything else as scheduled;
     * this value must not be null.
     */
    private final String originStatus;
    private final String destinationStatus;
    private final String originTime;
    private final String destinationTime;
    private final String originDate;
    private final String destinationDate;
    private final String originCityName;
    private final String destinationCityName;
    private final String originAirport;
    private final String destinationAirport;
    /**
     * Null means no terminal is shown for this side.
     */
    private final String originTerminal;
    private final String destinationTerminal;
    /**
     * Must be "DEPARTING", "MIDDLE" or "ARRIVING" to light a segment, and must not be null.
     */
    private final String progressBarStatus;

    /**
     * Parameters are grouped by side: all origin values, then the progress bar status, then all
     * destination values.
     */
    public FlightStatusFlightDetailsItemViewModel(String flightStatus,
                                           String flightStatusReasonMessage,
                                           String originScheduleTime,
                                           String originStatus,
                                           String originTime,
                                           String originDate,
                                           String originCityName,
                                           String originAirport,
                                           String originTerminal,
                                           String progressBarStatus,
                                           String destinationScheduleTime,
                                           String destinationStatus,
                                           String destinationTime,
                                           String destinationDate,
                                           String destinationCityName,
                                           String destinationAirport,
                                           String destinationTerminal) {
        this.flightStatus = flightStatus;
        this.flightStatusReasonMessage = flightStatusReasonMessage;
        this.originScheduleTime = originScheduleTime;
        this.originStatus = originStatus;
        this.originTime = originTime;
        this.originDate = originDate;
        this.originCityName = originCityName;
        this.originAirport = originAirport;
        this.originTerminal = originTerminal;
        this.progressBarStatus = progressBarStatus;
        this.destinationScheduleTime = destinationScheduleTime;
        this.destinationStatus = destinationStatus;
        this.destinationTime = destinationTime;
        this.destinationDate = destinationDate;
        this.destinationCityName = destinationCityName;
        this.destinationAirport = destinationAirport;
        this.destinationTerminal = destinationTerminal;
    }

    public String getFlightStatus() {
        return flightStatus;
    }

    public String getFlightStatusReasonMessage() {
        return flightStatusReasonMessage;
    }

    public String getOriginScheduleTime() {
        return originScheduleTime;
    }

    public String getOriginStatus() {
        return originStatus;
    }

    public String getOriginTime() {
        return originTime;
    }

    public String getOriginDate() {
        return originDate;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public String getOriginAirport() {
        return originAirport;
    }

    public String getOriginTerminal() {
        return originTerminal;
    }

    public String getProgressBarStatus() {
        return progressBarStatus;
    }

    public String getDestinationScheduleTime() {
        return destinationScheduleTime;
    }

    public String getDestinationStatus() {
        return destinationStatus;
    }

    public String getDestinationTime() {
        return destinationTime;
    }

    public String getDestinationDate() {
        return destinationDate;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public String getDestinationAirport() {
        return destinationAirport;
    }

    public String getDestinationTerminal() {
        return destinationTerminal;
    }

    /**
     * Returns the fixed code 3, which differs from the 5 and 7 returned by the layover and
     * last-updated models, so each row kind can be told apart.
     */
    @Override
    public int getType() {
        return 3;
    }
}
