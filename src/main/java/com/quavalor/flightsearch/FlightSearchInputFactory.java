/*
 * Builds the FlightSearchInput handed to the results layer from the search parameters and optional
 * Kf details. The trip type picks a one-way or return variant, and passenger counts are copied
 * into the results-side model. Kf details are attached only when they carry a non-empty token;
 * otherwise that slot of the input is null.
 */
package com.quavalor.flightsearch;

import com.quavalor.flightsearchresults.FlightSearchInput;

import javax.inject.Inject;

public class FlightSearchInputFactory {
    @Inject
    public FlightSearchInputFactory(){}
    
    /**
     * Both variants share cabin, passengers, airports, departure date and promo code; only the "R"
     * branch also carries the return date.
     */
    public FlightSearchInput getInput(FlightSearchParams flightSearchParams, FlightSearchKfDetails flightSearchKfDetails) {
        switch (flightSearchParams.getTripType()) {
            case "O":
                return new FlightSearchInput.OneWay(flightSearchParams.getCabinClass(),
                        passengerModel(flightSearchParams.getPassengerCount()),
                        flightSearchParams.getOriginAirportCode(),
                        flightSearchParams.getDestinationAirportCode(),
                        flightSearchParams.getDepartureDate(),
                        flightSearchParams.getPromoCode(),
                        kfDetails(flightSearchKfDetails)
                );
            case "R":
                return new FlightSearchInput.Return(flightSearchParams.getCabinClass(),
                        passengerModel(flightSearchParams.getPassengerCount()),
                        flightSearchParams.getOriginAirportCode(),
                        flightSearchParams.getDestinationAirportCode(),
                        flightSearchParams.getDepartureDate(),
                        flightSearchParams.getReturnDate(),
                        flightSearchParams.getPromoCode(),
                        kfDetails(flightSearchKfDetails)
                );
            // Any trip type other than "O" or "R" is rejected here; a null trip type never reaches
            // this, because the switch on a null String throws NullPointerException.
            default:
                throw new IllegalArgumentException("Trip type must be one of O and R");
        }
    }

    private FlightSearchInput.PassengerCountModel passengerModel(PassengerCountModel passengerCountModel) {
        return new FlightSearchInput.PassengerCountModel(
                passengerCountModel.getAdultCount(),
                passengerCountModel.getChildCount(),
                passengerCountModel.getInfantCount());
    }

    /**
     * Returns null when the details object is null or its token is null or empty, so a details
     * object without a usable token adds nothing to the search. Names and title are copied exactly
     * as given, including null values.
     */
    private FlightSearchInput.KFDetails kfDetails(FlightSearchKfDetails flightSearchKfDetails) {
        return (flightSearchKfDetails != null &&
                        flightSearchKfDetails.getToken() != null &&
                        !flightSearchKfDetails.getToken().isEmpty())
                ? new FlightSearchInput.KFDetails(
                flightSearchKfDetails.getFirstName(),
                flightSearchKfDetails.getLastName(),
                flightSearchKfDetails.getTitle(),
                flightSearchKfDetails.getToken()) : null;
    }
}
