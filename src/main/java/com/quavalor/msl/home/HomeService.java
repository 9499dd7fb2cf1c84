/*
 * Retrofit interface for a GET on home/details that sends the origin airport code as the
 * originAirportCode query parameter, adds a versioned Accept header and emits the parsed response
 * as an Observable.
 */
package com.quavalor.msl.home;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface HomeService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("home/details")
    Observable<HomePageDetailsResponse> getHomePageDetails(@Query("originAirportCode") String originApCode);

}
