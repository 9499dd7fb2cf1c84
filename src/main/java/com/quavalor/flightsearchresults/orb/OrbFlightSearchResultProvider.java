/*
 * Runs a flight search end to end by turning a one-way or return input into a service request,
 * sending it with a supplier code and mapping the response into the result model. The request
 * builder is chosen by the input's runtime type. Building the request, and rejecting an input of
 * any other type, happen synchronously before the service is called.
 */
package com.quavalor.flightsearchresults.orb;

import com.quavalor.msl.flights.OrbFlightsService;
import com.quavalor.msl.flights.search.orb.OrbFlightSearchRequest;

import io.reactivex.Single;

import javax.inject.Inject;

public class OrbFlightSearchResultProvider {

    private final OrbFlightSearchRequestFactory orbFlightSearchRequestFactory;
    private final OrbFlightsService orbFlightsService;
    private OrbFlightSearchResultsModelMapper orbFLightSearchResultModelMapper;

    @Inject
    public OrbFlightSearchResultProvider(
            OrbFlightSearchRequestFactory orbFlightSearchRequestFactory,
            OrbFlightsService orbFlightsService,
            OrbFlightSearchResultsModelMapper orbFLightSearchResultModelMapper) {
        this.orbFlightSearchRequestFactory = orbFlightSearchRequestFactory;
        this.orbFlightsService = orbFlightsService;
        this.orbFLightSearchResultModelMapper = orbFLightSearchResultModelMapper;
    }

    public Single<OrbFlightSearchResult> getOrbFlights(OrbFlightSearchInput orbFlightSearchInput, String supplierCode) {
        OrbFlightSearchRequest orbFlightSearchRequest = getOrbFlightSearchRequest(orbFlightSearchInput);
        // singleOrError turns the service stream into a Single: it fails if the stream completes
        // without a response or emits more than one, so subscribers get exactly one mapped result
        // or an error.
        return orbFlightsService.getOrbFlights(orbFlightSearchRequest, supplierCode).
                map(orbFlightSearchResponse -> orbFLightSearchResultModelMapper.mapFrom(orbFlightSearchResponse)).singleOrError();
    }

    private OrbFlightSearchRequest getOrbFlightSearchRequest(OrbFlightSearchInput orbFlightSearchInput) {
        OrbFlightSearchRequest orbFlightSearchRequest;

        // Subtypes are checked in order; any other input, null included, reaches the exception,
        // which is thrown straight to the caller of getOrbFlights rather than delivered through
        // the Single.
        if (orbFlightSearchInput instanceof OrbFlightSearchInput.OneWay) {
            orbFlightSearchRequest = orbFlightSearchRequestFactory.getOneWayRequest((OrbFlightSearchInput.OneWay) orbFlightSearchInput);
        } else if (orbFlightSearchInput instanceof OrbFlightSearchInput.Return) {
            orbFlightSearchRequest = orbFlightSearchRequestFactory.getReturnRequest((OrbFlightSearchInput.Return) orbFlightSearchInput);
        } else {
            throw new IllegalArgumentException("Oneway and return is supported for orb flight search at this time");
        }

        return orbFlightSearchRequest;
    }


}
