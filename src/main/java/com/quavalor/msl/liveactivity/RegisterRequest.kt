/*
 * Bundles a booking's flight schedule and airports with the live activity's push token, id and
 * device type in one immutable value.
 */
package com.quavalor.msl.liveactivity

/**
 * Times stay unparsed strings; estimated and actual times, terminals and gates may be null, and
 * all other fields are required.
 */
data class RegisterRequest(
    val bookingReference:            String,
    val flightNumber:                String,
    val scheduledDepartureTime:      String,
    val estimatedDepartureTime:      String?,
    val actualDepartureTime:         String?,
    val originAirportCode:           String,
    val originAirportTerminal:       String?,
    val originAirportGate:           String?,
    val scheduledArrivalTime:        String,
    val estimatedArrivalTime:        String?,
    val actualArrivalTime:           String?,
    val destinationAirportCode:      String,
    val destinationAirportTerminal:  String?,
    val destinationAirportGate:      String?,
    val activityPushToken:           String,
    val activityId:                  String,
    val deviceType:                  String,
)
