/*
 * Immutable request body for a flight status lookup between two airports, passed to
 * FlightStatusService.getFlightStatusByRoute. The parameter order differs from
 * FlightStatusFlightNumberRequest: travelDate comes before direction here, so positional calls
 * must follow this constructor.
 */
package com.quavalor.msl.flightstatus;

public class FlightStatusRouteRequest {
  private final String originAirportCode;
  private final String destinationAirportCode;
  private final String travelDate;
  private final String direction;

  public FlightStatusRouteRequest(String originAirportCode,
                                  String destinationAirportCode,
                                  String travelDate,
                                  String direction) {
    this.originAirportCode = originAirportCode;
    this.destinationAirportCode = destinationAirportCode;
    this.travelDate = travelDate;
    this.direction = direction;
  }

  public String getOriginAirportCode() {
    return originAirportCode;
  }

  public String getDestinationAirportCode() {
    return destinationAirportCode;
  }

  public String getTravelDate() {
    return travelDate;
  }

  public String getDirection() {
    return direction;
  }
}
