package com.quavalor.flightsearchresults.orb

/**
 * A leg as the award search's mapper fills it from the response, with empty text and zero for
 * what the response leaves out. layoverDuration is the sole var, so it can be assigned after the
 * leg is constructed. promoAvailable marks a leg whose promo fare families can be sold.
 */
class FlightLeg (
        val flightNumber: String,
        val originAirportCode: String,
        val originCountryCode: String,
        val destinationAirportCode: String,
        val destinationCountryCode: String,
        val originAirportName: String,
        val destinationAirportName: String,
        val originCityName: String,
        val destinationCityName: String,
        val departureTerminal: String,
        val arrivalTerminal: String,
        val departureDateTime: String,
        val arrivalDateTime: String,
        val flightDuration: Int,
        var layoverDuration: Int,
        val suitFlag: Boolean,
        val legId: Int,
        val marketingAirlineCode: String,
        val marketingAirlineName: String,
        val aircraftCode: String,
        val aircraftName: String,
        val operatingAirlineCode: String,
        val operatingAirlineName: String,
        val codeShareFlight: Boolean,
        val promoAvailable: Boolean,
        val stops: List<Stop>,
        val cabinClassAvailability: List<CabinClassAvailability>)
