/*
 * Sends check-in passenger updates to CheckInService and returns its Observable of an empty-bodied
 * Response. Each method turns a session id, a map of entered details keyed by passenger id and
 * flight segments into a request, then hands it to the service. updatePassengers builds the
 * single-segment first-version request through CheckInUpdatePassengerRequestFactory.
 * updatePassengersV2 builds the multi-segment request through the same factory.
 * updatePassengersIfPresent builds the request through PassengerUpdateRequestBuilder instead and
 * skips the service when nothing is left to send.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequest;
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequestV2;
import com.quavalor.msl.checkin.segment.FlightSegment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class CheckInUpdatePassengerProvider {
    private final CheckInService checkInService;
    private final CheckInUpdatePassengerRequestFactory checkInUpdatePassengerRequestFactory;
    private final PassengerUpdateRequestBuilder passengerUpdateRequestBuilder;

    @Inject
    public CheckInUpdatePassengerProvider(CheckInService checkInService, CheckInUpdatePassengerRequestFactory checkInUpdatePassengerRequestFactory, PassengerUpdateRequestBuilder passengerUpdateRequestBuilder) {
        this.checkInService = checkInService;
        this.checkInUpdatePassengerRequestFactory = checkInUpdatePassengerRequestFactory;
        this.passengerUpdateRequestBuilder = passengerUpdateRequestBuilder;
    }

    public Observable<Response<Void>> updatePassengers(String sessionUuid, Map<String, PassengerDetails> passengerDetails, FlightSegment flightSegment) {
        final CheckInUpdatePassengersRequest checkInUpdatePassengersRequest = checkInUpdatePassengerRequestFactory.createRequest(sessionUuid, passengerDetails, flightSegment);

        return checkInService.updatePassengers(checkInUpdatePassengersRequest);
    }

    /**
     * The factory looks passengers up in segments.get(0), so an empty segment list throws before
     * any service call is made.
     */
    public Observable<Response<Void>> updatePassengersV2(String sessionUuid, Map<String, PassengerDetails> passengerDetails, List<FlightSegment> segments) {
        final CheckInUpdatePassengersRequestV2 request = checkInUpdatePassengerRequestFactory.createRequestV2(sessionUuid, passengerDetails, segments);

        return checkInService.updatePassengersV2(request);
    }

    public Observable<Response<Void>> updatePassengersIfPresent(String sessionUuid, Map<String, PassengerDetails> passengerDetails, List<FlightSegment> segments) {
        final CheckInUpdatePassengersRequestV2 request = passengerUpdateRequestBuilder.buildRequest(sessionUuid, passengerDetails, segments);

        // When the built request has no passenger details, one successful Response with a null
        // body is emitted without a network call, so subscribers take the same success path as
        // after a real update.
        return request.getPassengerDetails().isEmpty()
                ? Observable.just(Response.success(null))
                : checkInService.updatePassengersV2(request);
    }
}
