package com.quavalor.flightsearchresults.orb

/**
 * Only cabinClassAvailability must be non-null. layoverDuration is the sole var, so it can be
 * assigned after the leg is constructed.
 */
class FlightLeg (
        val flightNumber: String?,
        val originAirportCode: String?,
        val destinationAirportCode: String?,
        val originAirportName: String?,
        val destinationAirportName: String?,
        val originCityName: String?,
        val destinationCityName: String?,
        val departureTerminal: String?,
        val arrivalTerminal: String?,
        val departureDateTime: String?,
        val arrivalDateTime: String?,
        val flightDuration: Int?,
        var layoverDuration: Int?,
        val marketingAirlineCode: String?,
        val marketingAirlineName: String?,
        val aircraftCode: String?,
        val aircraftName: String?,
        val operatingAirlineCode: String?,
        val operatingAirlineName: String?,
        val codeShareFlight: Boolean?,
        val stops: List<Stop>?,
        val cabinClassAvailability: List<CabinClassAvailability>)
