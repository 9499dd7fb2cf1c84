/*
 * Retrofit interface declaring six trip endpoints, each returning an RxJava Observable of the
 * converted reply. Four POST calls send a request object as the body. Two GET calls carry a token
 * in a header named OAUTH_HEADER_MARKER. Most calls ask for the v1 media type in Accept.
 */
package com.quavalor.msl.mytrips;

import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripRequest;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripResponse;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsRequest;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsResponse;
import com.quavalor.msl.mytrips.cleantrips.TripsCleanRequest;
import com.quavalor.msl.mytrips.cleantrips.TripsCleanResponse;
import com.quavalor.msl.mytrips.deletetrip.MyTripsDeleteTripRequest;
import com.quavalor.msl.mytrips.details.MyTripDetailsResponse;
import com.quavalor.msl.mytrips.triplisting.MyTripsListingResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyTripsApi {

    /**
     * Response<Void> hands the caller the HTTP status and headers with no parsed body. Retrofit
     * emits non-2xx replies as a Response rather than as an error.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("trips/delete")
    Observable<Response<Void>> deleteTrip(@Body MyTripsDeleteTripRequest request);

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("trips/add")
    Observable<MyTripsAddTripResponse> addTrip(@Body MyTripsAddTripRequest request);

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("trips/clean")
    Observable<TripsCleanResponse> cleanTrips(@Body TripsCleanRequest request);

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("trips/baggagedetails")
    Observable<BaggageDetailsResponse> fetchBaggageDetails(@Body BaggageDetailsRequest request);

    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("trips/upcoming")
    Observable<MyTripsListingResponse> fetchUpcomingTrips(
            @Header("OAUTH_HEADER_MARKER") String oAuth2Header
    );

    /**
     * The only endpoint asking for the v7 media type. bookingReference and lastName go in the
     * query string, and a null query value is dropped from the URL.
     */
    @Headers("Accept:application/vnd.msl.v7+json")
    @GET("trips/details")
    Observable<MyTripDetailsResponse> fetchTripDetails(
            @Header("OAUTH_HEADER_MARKER") String oAuth2Header,
            @Query(value = "bookingReference") String bookingReference,
            @Query(value = "lastName") String lastName
    );
}
