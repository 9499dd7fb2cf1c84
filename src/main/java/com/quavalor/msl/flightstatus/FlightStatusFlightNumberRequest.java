/*
 * Immutable request body for a flight status lookup by airline and flight number, passed to
 * FlightStatusService.getFlightStatusByNumber. All four values stay strings exactly as given. The
 * class checks none of them, so the caller is responsible for their format and for any null.
 */
package com.quavalor.msl.flightstatus;

public class FlightStatusFlightNumberRequest {
  private final String airlineCode;
  private final String flightNumber;
  private final String direction;
  private final String travelDate;

  public FlightStatusFlightNumberRequest(String airlineCode,
                                         String flightNumber,
                                         String direction,
                                         String travelDate) {
    this.airlineCode = airlineCode;
    this.flightNumber = flightNumber;
    this.direction = direction;
    this.travelDate = travelDate;
  }

  public String getAirlineCode() {
    return airlineCode;
  }

  public String getFlightNumber() {
    return flightNumber;
  }

  public String getDirection() {
    return direction;
  }

  public String getTravelDate() {
    return travelDate;
  }
}
