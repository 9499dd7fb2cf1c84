/*
 * Converts a version-three flight search response into the app's own TripSegment and
 * FlexibleDatesTripSegment models. mapFrom handles the regular trip segments and
 * mapFromFlexibleDatesResponse handles the single flexible-dates segment; both pass the
 * response-level currency down so each converted segment carries its own Currency. The private
 * convert overloads are picked by parameter type and call one another, walking from segments
 * through fare families, allowed flights, recommendations, flights, flight segments and legs down
 * to airports. The injected minimum price helper is used only while converting fare families;
 * apart from it the mapper keeps no state.
 */
package com.quavalor.flightsearchresults

import com.quavalor.msl.flights.search.v3.FlightSearchResponseV3
import javax.inject.Inject

class FlightSearchResultModelMapperV3
@Inject constructor(private val familyMinimumPriceHelper: FareFamilyMinimumPriceHelperV3) {

	// Yields one TripSegment per response trip segment, in the same order, so an empty response
	// list gives an empty result.
	fun mapFrom(flightSearchResponseV3: FlightSearchResponseV3): List<TripSegment> =
			flightSearchResponseV3.getTripSegments().map { s -> convert(s, flightSearchResponseV3.getCurrency()) }

	// Reads only the flexible-dates segment; any regular trip segments in the same response are
	// not looked at here.
	fun mapFromFlexibleDatesResponse(flightSearchResponseV3: FlightSearchResponseV3): FlexibleDatesTripSegment =
			convert(flightSearchResponseV3.getFlexibleDatesTripSegment(), flightSearchResponseV3.getCurrency())

	// The currency comes from the response, not the segment, and is converted anew per call, so
	// segments of one response get equal but separate Currency objects.
	private fun convert(tripSegment: FlightSearchResponseV3.TripSegment,
	                    currency: FlightSearchResponseV3.Currency): TripSegment =
			TripSegment(convert(tripSegment.getOrigin()),
			            convert(tripSegment.getDestination()),
			            convert(currency),
			            tripSegment.getFareFamilies().map(::convert),
			            tripSegment.getAvailableFlights().map(::convert))

	private fun convert(currency: FlightSearchResponseV3.Currency): Currency =
			Currency(currency.code, currency.precision)

	private fun convert(airport: FlightSearchResponseV3.Airport): TripSegment.Airport =
			TripSegment.Airport(airport.getAirportCode(),
			                    airport.getCityName(),
			                    airport.getCountryCode())

	// The minimum price is computed from the raw response allowed flights rather than the
	// converted ones, so the helper works on response types.
	private fun convert(fareFamily: FlightSearchResponseV3.FareFamily): TripSegment.FareFamily =
			TripSegment.FareFamily(fareFamily.fareFamilyCode,
			                       fareFamily.fareFamilyName,
			                       fareFamily.cabinClassCode,
			                       fareFamily.allowedFlights.map(::convert),
			                       familyMinimumPriceHelper.getMinimumPrice(fareFamily.allowedFlights))

	private fun convert(allowedFlight: FlightSearchResponseV3.AllowedFlight): TripSegment.AllowedFlight =
			TripSegment.AllowedFlight(allowedFlight.flightId,
			                          allowedFlight.recommendations.map(::convert))

	// Values are passed by position, so this order must follow the TripSegment.Recommendation
	// constructor's parameter order exactly.
	private fun convert(recommendation: FlightSearchResponseV3.Recommendation): TripSegment.Recommendation =
			TripSegment.Recommendation(recommendation.getRecommendationId(),
			                           recommendation.getSellingClass(),
			                           recommendation.getAdultFare(),
			                           recommendation.getOriginalAdultFare(),
			                           recommendation.isPromoApplied(),
			                           recommendation.getShowRemainingSeats(),
			                           recommendation.getRemainingSeats(),
			                           recommendation.getCreditCardSurcharge(),
			                           recommendation.isMixedCabin(),
			                           recommendation.getSegments().map(::convert))

	private fun convert(segment: FlightSearchResponseV3.CabinClassSegment): TripSegment.CabinClassSegment =
			TripSegment.CabinClassSegment(segment.getCabinClassCode(),
			                              segment.getSellingClassCode())

	private fun convert(flight: FlightSearchResponseV3.Flight): TripSegment.Flight =
			TripSegment.Flight(flight.getFlightId(),
			                   flight.getDepartureDateTime(),
			                   flight.getArrivalDateTime(),
			                   flight.getFlightDuration(),
			                   flight.getFlightSegments().map(::convert))

	// Operating and marketing airlines use separate overloads because they are distinct response
	// types, and only the marketing one carries a flight number.
	private fun convert(flightSegment: FlightSearchResponseV3.FlightSegment): TripSegment.FlightSegment =
			TripSegment.FlightSegment(convert(flightSegment.getOperatingAirline()),
			                          convert(flightSegment.getMarketingAirline()),
			                          flightSegment.getAircraftName(),
			                          flightSegment.getSegmentDuration(),
			                          flightSegment.getFlightLegs().map(::convert))

	private fun convert(airline: FlightSearchResponseV3.OperatingAirline): TripSegment.OperatingAirline =
			TripSegment.OperatingAirline(airline.getAirlineCode(), airline.getAirlineName())

	private fun convert(airline: FlightSearchResponseV3.MarketingAirline): TripSegment.MarketingAirline =
			TripSegment.MarketingAirline(airline.getAirlineCode(),
			                             airline.getAirlineName(),
			                             airline.getFlightNumber())

	// Leg endpoints go through the FlightLegAirport overload, which keeps terminal and airport
	// name that the trip-level Airport conversion leaves out.
	private fun convert(flightLeg: FlightSearchResponseV3.FlightLeg): TripSegment.FlightLeg =
			TripSegment.FlightLeg(flightLeg.getDepartureDateTime(),
			                      flightLeg.getArrivalDateTime(),
			                      flightLeg.getLayoverDuration(),
			                      convert(flightLeg.getOrigin()),
			                      convert(flightLeg.getDestionation()))

	private fun convert(flightLegAirport: FlightSearchResponseV3.FlightLegAirport): TripSegment.FlightLegAirport =
			TripSegment.FlightLegAirport(flightLegAirport.getAirportCode(),
			                             flightLegAirport.getAirportTerminal(),
			                             flightLegAirport.getAirportName(),
			                             flightLegAirport.getCityName(),
			                             flightLegAirport.getCountryCode())

	// Here the currency is placed last, whereas TripSegment takes it third; each call follows its
	// own model's constructor order.
	private fun convert(flexibleDatesTripSegment: FlightSearchResponseV3.FlexibleDatesTripSegment,
	                    currency: FlightSearchResponseV3.Currency): FlexibleDatesTripSegment =
			FlexibleDatesTripSegment(flexibleDatesTripSegment.getOriginAirportCode(),
			                         flexibleDatesTripSegment.getDestinationAirportCode(),
			                         flexibleDatesTripSegment.getFlexibleDates().map(::convert),
			                         convert(currency))

	private fun convert(date: FlightSearchResponseV3.FlexibleDate): FlexibleDate =
			FlexibleDate(date.getReturnDate(),
			             date.getColumns().map(::convert))

	// The four column values are copied unchanged, so no price formatting or availability logic
	// happens in the mapper.
	private fun convert(column: FlightSearchResponseV3.Column): Column =
			Column(column.getDepartureDate(),
			       column.getPrice(),
			       column.getNotAvailable(),
			       column.getLowestPrice())
}
