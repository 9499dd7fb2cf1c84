package aero.panasonic.inflight.services.flightdata;

/**
 * The flight data values a client can subscribe to. The ordinal is the event id exchanged with the
 * IFE service, and FlightDataV2Info keeps the same order so both versions name the same events.
 * FLIGHTDATA_ERROR is no value: listeners get it when an update could not be read.
 */
public enum FlightDataV1Info {
    TAIL_NUMBER,
    ALTITUDE,
    DEPARTURE_COORDINATES,
    DESTINATION_COORDINATES,
    CURRENT_COORDINATES,
    DISTANCE_FROM_DEPARTURE,
    DISTANCE_TO_DESTINATION,
    FLIGHT_NUMBER,
    FLIGHT_PHASE,
    GROUND_SPEED,
    HEAD_WIND_SPEED,
    MACH,
    OUTSIDE_AIR_TEMP,
    TIME_AT_DESTINATION,
    TIME_AT_ORIGIN,
    TIME_TO_DESTINATION,
    TRUE_HEADING,
    WIND_DIRECTION,
    WIND_SPEED,
    ESTIMATED_ARRIVAL_TIME,
    DEPARTURE_IATA,
    DEPARTURE_ICAO,
    TIME_AT_TAKEOFF,
    DESTINATION_IATA,
    DESTINATION_ICAO,
    DESTINATION_UTC_OFFSET,
    DEPARTURE_UTC_OFFSET,
    OPEN_FLIGHT,
    CLOSE_FLIGHT,
    FLIGHT_ID,
    DISTANCE_COVERED_PERCENTAGE,
    AIRCRAFT_TYPE,
    CURRENT_UTC_DATE,
    FLIGHTDATA_ERROR
}
