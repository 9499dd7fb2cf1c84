/*
 * Turns the app's flight search parameters into the Orb search input, choosing the one-way or
 * return shape from the trip type string and copying the passenger counts into Orb's own passenger
 * model. It holds no state, so one injected instance can serve every call.
 */
package com.quavalor.flightsearch.orb;

import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchInput;

import javax.inject.Inject;

public class OrbFlightSearchInputFactory {

    /**
     * The empty injectable constructor lets the dependency injector build this class without any
     * bindings of its own.
     */
    @Inject
    public OrbFlightSearchInputFactory() {
    }

    /**
     * The switch is case-sensitive and accepts only exactly "O" or "R"; any other value reaches
     * the default branch, and a null trip type throws NullPointerException from the string switch
     * itself.
     */
    public OrbFlightSearchInput getInput(FlightSearchParams flightSearchParams) {
        switch (flightSearchParams.getTripType()) {
            case "O":
                return new OrbFlightSearchInput.OneWay(flightSearchParams.getCabinClass(),
                        passengerModel(flightSearchParams.getPassengerCount()),
                        flightSearchParams.getOriginAirportCode(),
                        flightSearchParams.getDestinationAirportCode(),
                        flightSearchParams.getDepartureDate());

            case "R":
                // Only this variant reads getReturnDate; the one-way branch never touches it, so a
                // return date on one-way params is ignored.
                return new OrbFlightSearchInput.Return(flightSearchParams.getCabinClass(),
                        passengerModel(flightSearchParams.getPassengerCount()),
                        flightSearchParams.getOriginAirportCode(),
                        flightSearchParams.getDestinationAirportCode(),
                        flightSearchParams.getDepartureDate(),
                        flightSearchParams.getReturnDate());

            default:
                throw new IllegalArgumentException("Trip type must be one of O and R");
        }
    }

    /**
     * Copies the adult, child and infant counts one to one; despite its name, the parameter is the
     * passenger count model, not the whole search params.
     */
    private OrbFlightSearchInput.PassengerCountModel passengerModel(PassengerCountModel flightSearchParams) {
        return
                new OrbFlightSearchInput.PassengerCountModel(
                        flightSearchParams.getAdultCount(),
                        flightSearchParams.getChildCount(),
                        flightSearchParams.getInfantCount());
    }
}
