/*
 * Turns a version-3 search response into an OrbFlightSearchResultV3.Success by copying each level
 * of the response tree into its domain counterpart. mapFrom calls a private convert that walks
 * flights, then their segments, then legs, and within each leg its stops and cabin availability.
 * The fare family and its selling classes are mapped alongside. The overloads all named convert
 * are chosen by argument type, and every list mapping keeps the response order. The class holds no
 * fields, so an instance carries nothing between calls.
 */
package com.quavalor.flightsearchresults.orb.v3

import com.quavalor.flightsearchresults.orb.CabinClassAvailability
import com.quavalor.flightsearchresults.orb.FareFamily
import com.quavalor.flightsearchresults.orb.Flight
import com.quavalor.flightsearchresults.orb.FlightLeg
import com.quavalor.flightsearchresults.orb.Stop
import com.quavalor.flightsearchresults.orb.TripSegment
import com.quavalor.msl.flights.search.orb.OrbFareFamily
import com.quavalor.msl.flights.search.orb.OrbSellingClass
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchResponseV3
import javax.inject.Inject

class OrbFlightSearchResultsModelMapperV3 @Inject constructor() {

    /**
     * The session id is taken only here: the response's jSessionId becomes cslSessionId. The
     * result is always Success, even when flights() is empty; the empty and failure variants are
     * never produced by this class.
     */
    private fun convert(response: OrbFlightSearchResponseV3): OrbFlightSearchResultV3.Success {
        return OrbFlightSearchResultV3.Success(
                cslSessionId = response.jSessionId(),
                fareFamily = convert(response.fareFamily()),
                tripSegments = response.flights().map { convert(it) }
        )
    }

    /**
     * Names cross over here: a response Flight becomes a domain TripSegment, and its segments
     * become domain Flight objects in the next overload.
     */
    fun convert(flight: OrbFlightSearchResponseV3.Flight): TripSegment {
        return TripSegment(
                originAirportCode = flight.originAirportCode(),
                destinationAirportCode = flight.destinationAirportCode(),
                originAirportName = flight.originAirportName(),
                destinationAirportName = flight.destinationAirportName(),
                originCityName = flight.originCityName(),
                destinationCityName = flight.destinationCityName(),
                flights = flight.segments().map { convert(it) }
        )
    }

    /**
     * A response TripSegment becomes a domain Flight. numberOfStops is copied as sent, not counted
     * from the legs or stops.
     */
    private fun convert(segment: OrbFlightSearchResponseV3.TripSegment): Flight {
        return Flight(
                flightId = segment.flightId(),
                departureDateTime = segment.departureDateTime(),
                arrivalDateTime = segment.arrivalDateTime(),
                tripDuration = segment.tripDuration(),
                numberOfStops = segment.numberOfStops(),
                legs = segment.legs().map { convert(it) }
        )
    }

    /**
     * Copies every leg field one to one. promoAvailable is read as a property, while the rest use
     * accessor calls. Stops and cabin availability are mapped with the overloads below, in their
     * original order.
     */
    private fun convert(leg: OrbFlightSearchResponseV3.Leg): FlightLeg {
        return FlightLeg(
                flightNumber = leg.flightNumber(),
                originAirportCode = leg.originAirportCode(),
                originCountryCode = leg.originCountryCode(),
                destinationAirportCode = leg.destinationAirportCode(),
                destinationCountryCode = leg.destinationCountryCode(),
                originAirportName = leg.originAirportName(),
                destinationAirportName = leg.destinationAirportName(),
                originCityName = leg.originCityName(),
                destinationCityName = leg.destinationCityName(),
                departureTerminal = leg.departureTerminal(),
                arrivalTerminal = leg.arrivalTerminal(),
                departureDateTime = leg.departureDateTime(),
                arrivalDateTime = leg.arrivalDateTime(),
                flightDuration = leg.flightDuration(),
                layoverDuration = leg.layoverDuration(),
                suitFlag = leg.suitFlag(),
                legId = leg.legId(),
                marketingAirlineCode = leg.marketingAirlineCode(),
                marketingAirlineName = leg.marketingAirlineName(),
                aircraftCode = leg.aircraftCode(),
                aircraftName = leg.aircraftName(),
                operatingAirlineCode = leg.operatingAirlineCode(),
                operatingAirlineName = leg.operatingAirlineName(),
                codeShareFlight = leg.codeShareFlight(),
                promoAvailable = leg.promoAvailable,
                stops = leg.stops().map { convert(it) },
                cabinClassAvailability = leg.cabinClassAvailability().map { convert(it) }
        )
    }

    /**
     * The stop's times and its three durations are copied as received, with no arithmetic between
     * them.
     */
    private fun convert(stop: OrbFlightSearchResponseV3.Stop): Stop {
        return Stop(
                airportCode = stop.airportCode(),
                airportName = stop.airportName(),
                cityName = stop.cityName(),
                departureDateTime = stop.departureDateTime(),
                arrivalDateTime = stop.arrivalDateTime(),
                stopDuration = stop.stopDuration(),
                arrivalDuration = stop.arrivalDuration(),
                departureDuration = stop.departureDuration()
        )
    }

    /**
     * Seat count and status pass through unchanged, and nothing here filters out unavailable
     * classes.
     */
    private fun convert(availability: OrbFlightSearchResponseV3.CabinClassAvailability): CabinClassAvailability {
        return CabinClassAvailability(
                cabinClass = availability.cabinClass(),
                sellingClass = availability.sellingClass(),
                numberOfSeats = availability.numberOfSeats(),
                status = availability.status()
        )
    }

    /**
     * The response field sellingClass is a list, so each entry becomes one SellingClass in
     * sellingClass, order kept. A missing cabin class or description becomes empty text.
     */
    fun convert(fareFamily: OrbFareFamily): FareFamily {
        return FareFamily(
                cabinClass = fareFamily.cabinClass ?: "",
                description = fareFamily.description ?: "",
                sellingClass = fareFamily.sellingClass.map(this::convert)
        )
    }

    /**
     * Copies the description (empty when the response has none), code and both mileage values,
     * with no conversion between one-way and return miles.
     */
    fun convert(sellingClass: OrbSellingClass): FareFamily.SellingClass {
        return FareFamily.SellingClass(
                desc = sellingClass.desc ?: "",
                code = sellingClass.code,
                oneWayMiles = sellingClass.oneWayMiles,
                returnMiles = sellingClass.returnMiles
        )
    }

    /**
     * Gives callers a single entry point for a whole response; it adds nothing beyond the private
     * convert it delegates to.
     */
    fun mapFrom(orbFlightSearchResponse: OrbFlightSearchResponseV3): OrbFlightSearchResultV3.Success {
        return convert(orbFlightSearchResponse)
    }
}
