/*
 * Room entity for the boarding-pass table, holding one flattened row per pass. Passenger, flight
 * and timing data sit in plain columns, while the two airports, the airline and the boarding
 * details are embedded values whose columns carry the prefixes shown on each field. Room builds
 * rows through the long constructor, and only firstName and lastName can change after
 * construction.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;

/**
 * The key is the flight plus the booking reference and leaves out passenger_id, so the table can
 * hold at most one row for each flight and booking pair, however many passengers that booking has.
 */
@Entity(primaryKeys = {"flight_id", "booking_reference"}, tableName = "boardingpass")
public class BoardingPassEntity {

    // Each of the three @NonNull string fields maps to a NOT NULL column; the two that form the
    // key must be set for every row.
    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    @NonNull
    @ColumnInfo(name = "passenger_id")
    private final String passengerId;

    @NonNull
    @ColumnInfo(name = "flight_id")
    private final String flightId;

    @ColumnInfo(name = "qr_code_data")
    private final String qrCodeData;

    @ColumnInfo(name = "title")
    private final String title;

    // firstName and lastName are the only non-final fields, so a row's names can be replaced in
    // place through the setters while every other value stays fixed.
    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    @ColumnInfo(name = "frequent_flyer_info")
    private final String frequentFlyerInfo;

    // Both fields use AirportInfo, so without the origin_ and destination_ prefixes their columns,
    // such as airport_code, would collide; they are stored as origin_airport_code and
    // destination_airport_code.
    @Embedded(prefix = "origin_")
    private final AirportInfo origin;

    @Embedded(prefix = "destination_")
    private final AirportInfo destination;

    @Embedded(prefix = "operating_airline_")
    private final AirlineInfo operatingAirline;

    @ColumnInfo(name = "aircraft_name")
    private final String aircraftName;

    // Scheduled and estimated times are kept as plain strings, so Room neither parses nor orders
    // them, and any sorting in SQL compares them as text.
    @ColumnInfo(name = "departure_time")
    private final String departureDateTime;

    @ColumnInfo(name = "arrival_time")
    private final String arrivalDateTime;

    @ColumnInfo(name = "estimated_departure_time")
    private final String estimatedDepartureDateTime;

    @ColumnInfo(name = "estimated_arrival_time")
    private final String estimatedArrivalDateTime;

    @ColumnInfo(name = "cabin_class_code")
    private final String cabinClassCode;

    // Prefixes nest, so the seat column inside BoardingDetailsEntity is stored as
    // boarding_details_seat_seat_selected.
    @Embedded(prefix = "boarding_details_")
    private final BoardingDetailsEntity boardingDetails;

    @ColumnInfo(name = "ticket_number")
    private final String ticketNumber;

    @ColumnInfo(name = "airline_use")
    private final String airlineUse;

    @ColumnInfo(name = "generated_date_time")
    private final String generatedDateTime;

    @ColumnInfo(name = "additional_information")
    private final String additionalInformation;

    @ColumnInfo(name = "lounge_access")
    private final String loungeAccess;

    // This primitive column is NOT NULL and defaults to 0, so a pass built without a real index
    // reads as the first segment.
    @ColumnInfo(name = "segment_index")
    private final int segmentIndex;

    // Room uses this constructor when reading, and it can match parameters to columns only because
    // every stored field appears here under the same name; a new column needs a matching parameter
    // as well as a field.
    public BoardingPassEntity(@NonNull String bookingReference, @NonNull String passengerId, @NonNull String flightId, String qrCodeData, String title, String firstName,
                        String lastName, String frequentFlyerInfo, AirportInfo origin, AirportInfo destination, AirlineInfo operatingAirline,
                        String aircraftName, String departureDateTime, String arrivalDateTime, String estimatedDepartureDateTime, String estimatedArrivalDateTime,
                        String cabinClassCode, BoardingDetailsEntity boardingDetails, String ticketNumber, String airlineUse, String generatedDateTime,
                        String additionalInformation, String loungeAccess, int segmentIndex) {
        this.bookingReference = bookingReference;
        this.passengerId = passengerId;
        this.flightId = flightId;
        this.qrCodeData = qrCodeData;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.frequentFlyerInfo = frequentFlyerInfo;
        this.origin = origin;
        this.destination = destination;
        this.operatingAirline = operatingAirline;
        this.aircraftName = aircraftName;
        this.departureDateTime = departureDateTime;
        this.arrivalDateTime = arrivalDateTime;
        this.estimatedDepartureDateTime = estimatedDepartureDateTime;
        this.estimatedArrivalDateTime = estimatedArrivalDateTime;
        this.cabinClassCode = cabinClassCode;
        this.boardingDetails = boardingDetails;
        this.ticketNumber = ticketNumber;
        this.airlineUse = airlineUse;
        this.generatedDateTime = generatedDateTime;
        this.additionalInformation = additionalInformation;
        this.loungeAccess = loungeAccess;
        this.segmentIndex = segmentIndex;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    @NonNull
    public String getPassengerId() {
        return passengerId;
    }

    @NonNull
    public String getFlightId() {
        return flightId;
    }

    public String getQrCodeData() {
        return qrCodeData;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFrequentFlyerInfo() {
        return frequentFlyerInfo;
    }

    public AirportInfo getOrigin() {
        return origin;
    }

    public AirportInfo getDestination() {
        return destination;
    }

    public AirlineInfo getOperatingAirline() {
        return operatingAirline;
    }

    public String getAircraftName() {
        return aircraftName;
    }

    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public String getArrivalDateTime() {
        return arrivalDateTime;
    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    public BoardingDetailsEntity getBoardingDetails() {
        return boardingDetails;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getAirlineUse() {
        return airlineUse;
    }

    public String getGeneratedDateTime() {
        return generatedDateTime;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getLoungeAccess() {
        return loungeAccess;
    }

    public String getEstimatedDepartureDateTime() {
        return estimatedDepartureDateTime;
    }

    public String getEstimatedArrivalDateTime() {
        return estimatedArrivalDateTime;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    // The setter changes only this object in memory; the stored row keeps the old name until the
    // entity is written again.
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
