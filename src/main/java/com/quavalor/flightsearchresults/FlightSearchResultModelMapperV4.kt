/*
 * Converts a version-4 flight search response into TripSegment and FlexibleDatesTripSegment
 * models. The two public mapping methods each map one list of the response in order and hand the
 * single response-level currency to every segment. The private convert overloads then recurse by
 * argument type, descending through airports, fare families, flights, segments, legs and
 * flexible-date columns. Every field is copied as is, except a fare family's minimum price, which
 * comes from the injected helper.
 */
package com.quavalor.flightsearchresults

import com.quavalor.msl.flights.search.v4.FlightSearchResponseV4

import javax.inject.Inject

/**
 * The helper is the only dependency, and it is consulted once per fare family.
 */
class FlightSearchResultModelMapperV4 @Inject constructor(private val familyMinimumPriceHelper: FareFamilyMinimumPriceHelperV4) {

    /**
     * Fare families and available flights keep their response order, and the currency is converted
     * afresh for every segment.
     */
    private fun convert(tripSegment: FlightSearchResponseV4.TripSegment, currency: FlightSearchResponseV4.Currency): TripSegment {
        return TripSegment(
                tripSegment.getOrigin().let(this::convert),
                tripSegment.getDestination().let(this::convert),
                currency.let(this::convert),
                tripSegment.getFareFamilies().map(this::convert),
                tripSegment.getAvailableFlights().map(this::convert),
                tripSegment.getAirTravelBubbleDetails().let(this::convert)
        )
    }

    private fun convert(currency: FlightSearchResponseV4.Currency): Currency {
        return Currency(
                currency.code,
                currency.precision
        )
    }

    private fun convert(airport: FlightSearchResponseV4.Airport): TripSegment.Airport {
        return TripSegment.Airport(
                airport.getAirportCode(),
                airport.getCityName(),
                airport.getCountryCode()
        )
    }

    /**
     * The minimum price is derived from the response's raw allowed flights rather than from the
     * converted list just above it; both lists describe the same flights in the same order.
     */
    private fun convert(fareFamily: FlightSearchResponseV4.FareFamily): TripSegment.FareFamily {
        return TripSegment.FareFamily(
                fareFamily.fareFamilyCode,
                fareFamily.fareFamilyName,
                fareFamily.getCabinClassCode(),
                fareFamily.allowedFlights.map(this::convert),
                familyMinimumPriceHelper.getMinimumPrice(fareFamily.allowedFlights),
                fareFamily.freeBaggageAllowanceForCompareFareTypes,
                fareFamily.cancellationFeeForCompareFareTypes,
                fareFamily.bookingChangeFeeForCompareFareTypes

        )
    }

    private fun convert(allowedFlight: FlightSearchResponseV4.AllowedFlight): TripSegment.AllowedFlight {
        return TripSegment.AllowedFlight(
                allowedFlight.getFlightId(),
                allowedFlight.recommendations.map(this::convert)
        )
    }

    /**
     * Cabin-class segments go through their own overload, while the fares, fees, seat counts and
     * allowed flight id pairs pass through untouched.
     */
    private fun convert(recommendation: FlightSearchResponseV4.Recommendation): TripSegment.Recommendation {
        return TripSegment.Recommendation(
                recommendation.getRecommendationId(),
                recommendation.getSellingClass(),
                recommendation.getAdultFare(),
                recommendation.getOriginalAdultFare(),
                recommendation.isPromoApplied(),
                recommendation.getShowRemainingSeats(),
                recommendation.getRemainingSeats(),
                recommendation.getCreditCardSurcharge(),
                recommendation.isMixedCabin(),
                recommendation.getSegments().map(this::convert),
                recommendation.getFreeBaggageAllowanceForTripSummary(),
                recommendation.getAllowedFlightIdPairs(),
                recommendation.getCancellationFeeForTripSummary(),
                recommendation.getBookingChangeFeeForTripSummary()
        )
    }

    private fun convert(cabinClassSegment: FlightSearchResponseV4.CabinClassSegment): TripSegment.CabinClassSegment {
        return TripSegment.CabinClassSegment(
                cabinClassSegment.getCabinClassCode(),
                cabinClassSegment.getSellingClassCode()
        )
    }

    /**
     * Flights nest flight segments, which in turn nest legs; the bubbleFlight flag is copied at
     * both the flight level and the segment level.
     */
    private fun convert(flight: FlightSearchResponseV4.Flight): TripSegment.Flight {
        return TripSegment.Flight(
                flight.getFlightId(),
                flight.getDepartureDateTime(),
                flight.getArrivalDateTime(),
                flight.getFlightDuration(),
                flight.getFlightSegments().map(this::convert),
                flight.bubbleFlight
        )
    }

    /**
     * Serves both the trip segment and each flight segment, and each call reads its own details
     * object.
     */
    private fun convert(details: FlightSearchResponseV4.AirTravelBubbleDetails): TripSegment.AirTravelBubbleDetails {
        return TripSegment.AirTravelBubbleDetails(details.bubbleViewText, details.deeplinkViewText)
    }

    /**
     * Operating and marketing airlines have separate overloads, and only the marketing one carries
     * a flight number.
     */
    private fun convert(flightSegment: FlightSearchResponseV4.FlightSegment): TripSegment.FlightSegment {
        return TripSegment.FlightSegment(
                flightSegment.getOperatingAirline().let(this::convert),
                flightSegment.getMarketingAirline().let(this::convert),
                flightSegment.getAircraftName(),
                flightSegment.getSegmentDuration(),
                flightSegment.getFlightLegs().map(this::convert),
                flightSegment.bubbleFlight,
                flightSegment.getAirTravelBubbleDetails().let(this::convert)
        )
    }

    private fun convert(airline: FlightSearchResponseV4.OperatingAirline): TripSegment.OperatingAirline {
        return TripSegment.OperatingAirline(
                airline.getAirlineCode(),
                airline.getAirlineName()
        )
    }

    private fun convert(airline: FlightSearchResponseV4.MarketingAirline): TripSegment.MarketingAirline {
        return TripSegment.MarketingAirline(
                airline.getAirlineCode(),
                airline.getAirlineName(),
                airline.getFlightNumber()
        )
    }

    /**
     * Origin and destination both go through the FlightLegAirport overload, which adds the
     * terminal and airport name that the trip-level Airport lacks.
     */
    private fun convert(flightLeg: FlightSearchResponseV4.FlightLeg): TripSegment.FlightLeg {
        return TripSegment.FlightLeg(
                flightLeg.getDepartureDateTime(),
                flightLeg.getArrivalDateTime(),
                flightLeg.getLayoverDuration(),
                flightLeg.getOrigin().let(this::convert),
                flightLeg.destionation.let(this::convert)
        )
    }

    private fun convert(airport: FlightSearchResponseV4.FlightLegAirport): TripSegment.FlightLegAirport {
        return TripSegment.FlightLegAirport(
                airport.getAirportCode(),
                airport.getAirportTerminal(),
                airport.getAirportName(),
                airport.getCityName(),
                airport.getCountryCode()
        )
    }

    /**
     * Produces the same FlexibleDatesTripSegment model as FlexibleDatesTripSegmentModelMapperV2,
     * here built from the v4 response's getters.
     */
    private fun convert(
        flexibleDatesTripSegment: FlightSearchResponseV4.FlexibleDatesTripSegment,
        currency: FlightSearchResponseV4.Currency
    ): FlexibleDatesTripSegment {
        return FlexibleDatesTripSegment(
            flexibleDatesTripSegment.getOriginAirportCode(),
            flexibleDatesTripSegment.getDestinationAirportCode(),
            flexibleDatesTripSegment.getFlexibleDates().map(this::convert),
            currency.let(this::convert)
        )
    }

    private fun convert(flexibleDate: FlightSearchResponseV4.FlexibleDate): FlexibleDate {
        return FlexibleDate(
            flexibleDate.getReturnDate(),
            flexibleDate.getColumns().map(this::convert)
        )
    }

    private fun convert(column: FlightSearchResponseV4.Column): Column {
        return Column(
            column.getDepartureDate(),
            column.getPrice(),
            column.getNotAvailable(),
            column.getLowestPrice()
        )
    }

    /**
     * Produces one TripSegment per response segment, in order; an empty list gives an empty
     * result.
     */
    fun mapFrom(flightSearchResponseV4: FlightSearchResponseV4): List<TripSegment> {
        return flightSearchResponseV4.getTripSegments().map(fun(it: FlightSearchResponseV4.TripSegment): TripSegment{ return convert(it, flightSearchResponseV4.getCurrency()) })
    }

    /**
     * Reads a separate list of the same response, so this method and mapFrom can be called
     * independently and in either order.
     */
    fun mapFromFlexibleDatesResponse(flightSearchResponseV4: FlightSearchResponseV4): List<FlexibleDatesTripSegment> {
        return flightSearchResponseV4.flexibleDatesTripSegment.map(fun(it: FlightSearchResponseV4.FlexibleDatesTripSegment): FlexibleDatesTripSegment{ return convert(it, flightSearchResponseV4.getCurrency()) })
    }
}
