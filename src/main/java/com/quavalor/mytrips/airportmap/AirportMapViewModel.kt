/*
 * Immutable holder for a booking's airport, terminal, device, airline and flight details; either
 * flight date may be null.
 */
package com.quavalor.mytrips.airportmap

import java.util.Date

data class AirportMapViewModel(
    val bookingReference: String,
    val airportIataCode: String,
    val terminalCode: String,
    val deviceUid: String,
    val airlineCode: String,
    val inboundFlightDate: Date?,
    val outboundFlightDate: Date?,
    val inboundFlightNumber: String,
    val outboundFlightNumber: String
)
