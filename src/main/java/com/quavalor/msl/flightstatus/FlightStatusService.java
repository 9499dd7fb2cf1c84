/*
 * Retrofit interface for the flight status endpoints. Each method POSTs its argument as the
 * request body and returns an Observable. The two lookups request version 2 of the media type and
 * parse a FlightStatusResponse. Follow and unfollow request version 1 and return only the raw
 * Response, so callers read the outcome from its status code.
 */
package com.quavalor.msl.flightstatus;

import com.quavalor.msl.flightstatus.followflight.FollowFlightRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FlightStatusService {
  @Headers("Accept:application/vnd.msl.v2+json")
  @POST("flightstatus/number")
  Observable<FlightStatusResponse> getFlightStatusByNumber(@Body FlightStatusFlightNumberRequest flightStatusFlightNumberRequest);

  @Headers("Accept:application/vnd.msl.v2+json")
  @POST("flightstatus/route")
  Observable<FlightStatusResponse> getFlightStatusByRoute(@Body FlightStatusRouteRequest flightStatusRouteRequest);

  @Headers("Accept:application/vnd.msl.v1+json")
  @POST("flightstatus/followflight")
  Observable<Response<Void>> followFlight(@Body FollowFlightRequest followFlightRequest);

  @Headers("Accept:application/vnd.msl.v1+json")
  @POST("flightstatus/unfollowflight")
  Observable<Response<Void>> unfollowFlight(@Body FollowFlightRequest followFlightRequest);
}
