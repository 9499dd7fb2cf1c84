/*
 * Runs a v2 flight search. The input's concrete type chooses the one-way or return request
 * builder, and the request goes to FlightsService together with the frequent-flyer token, if any.
 * The reply is mapped by its result type into either a flight list or a flexible-dates calendar,
 * wrapped in FlightSearchResultV2 along with the response's session value.
 */
package com.quavalor.flightsearchresults;

import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.flights.search.v2.FlightSearchRequestV2;

import io.reactivex.Single;

import javax.inject.Inject;

public class FlightSearchResultProvider {

    private final FlightsService flightsService;
    private final FlightSearchRequestFactory flightSearchRequestFactory;
    private final FlightSearchResultModelMapperV3 resultModelMapperV3;

    @Inject
    public FlightSearchResultProvider(FlightsService flightsService,
                                      FlightSearchRequestFactory flightSearchRequestFactory,
                                      FlightSearchResultModelMapperV3 resultModelMapperV3) {
        this.flightsService = flightsService;
        this.flightSearchRequestFactory = flightSearchRequestFactory;
        this.resultModelMapperV3 = resultModelMapperV3;
    }

    public Single<FlightSearchResultV2> provideV2(FlightSearchInput flightSearchInput) {
        FlightSearchRequestV2 request;
        if (flightSearchInput instanceof FlightSearchInput.OneWay) {
            request = flightSearchRequestFactory.getOneWayRequest((FlightSearchInput.OneWay) flightSearchInput);
        } else if (flightSearchInput instanceof FlightSearchInput.Return) {
            request = flightSearchRequestFactory.getReturnRequest((FlightSearchInput.Return) flightSearchInput);
        } else {
            // Any other FlightSearchInput subtype is rejected synchronously here, before a service
            // call is made.
            throw new IllegalArgumentException("Oneway and return is supported for flight search v2 at this time");
        }

        return flightsService.getFlightsV4(request, getToken(flightSearchInput.getKfDetails()))
                .map(response -> {
                    // Result type "F" fills only the flight list slot and "C" only the calendar
                    // slot. The other slot is null, so consumers must branch on the ResultType.
                    if (response.getResultType().equals("F")) {
                        return new FlightSearchResultV2(
                                resultModelMapperV3.mapFrom(response),
                                response.getCslSession(),
                                null,
                                ResultType.FLIGHT_RESULT
                        );

                    } else if (response.getResultType().equals("C")) {
                        return new FlightSearchResultV2(
                                null,
                                response.getCslSession(),
                                resultModelMapperV3.mapFromFlexibleDatesResponse(response),
                                ResultType.CALENDER_RESULT
                        );
                    } else {
                        // Thrown inside map, so it reaches subscribers as an error signal rather
                        // than escaping this method.
                        throw new IllegalArgumentException("Unsupported Result type in flight search result");
                    }
                })
                .singleOrError();
    }

    /**
     * Yields null when the details are missing or the token is empty, so the service receives
     * null, never an empty string.
     */
    public String getToken(FlightSearchInput.KFDetails kfDetails) {
        String token = null;
        if (kfDetails != null && !kfDetails.getToken().isEmpty()) {
            token = kfDetails.getToken();
        }
        return token;
    }

}
