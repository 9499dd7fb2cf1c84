/*
 * Declares two Retrofit GET endpoints, resolved against the base URL of the Retrofit that creates
 * the interface. Each sends a versioned JSON Accept header and emits the parsed body through an
 * RxJava Observable.
 */
package com.quavalor.faredeals;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FareDealsApi {

    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("specialoffers/deals")
    Observable<FareDealsResponse> getFareDeals(@Query("originAirportCode") String originAirport, @Query("locale") String locale);

    /**
     * The id fills the path segment, so an id of 42 requests specialoffers/deals/42.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("specialoffers/deals/{fareDealId}")
    Observable<FareDealsFareDetailsResponse> getFareDealDetails(@Path("fareDealId") int fareDealId);
}
