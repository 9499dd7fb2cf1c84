/*
 * Declares the Retrofit endpoints for flight search, flexible dates, trip summary and
 * origin-destination notices. Each is a POST whose body is the request object serialized by the
 * Retrofit converter, and each reply arrives as an RxJava Observable. The Accept header on each
 * method picks the media-type version the server answers with. Changing that value therefore
 * changes the returned shape without touching the path.
 */
package com.quavalor.msl.flights

import com.quavalor.msl.flights.flexibledates.FlexibleDatesRequest
import com.quavalor.msl.flights.flexibledates.FlexibleDatesResponse
import com.quavalor.msl.flights.odmessages.FlightsOdMessagesRequest
import com.quavalor.msl.flights.odmessages.FlightsOdMessagesResponse
import com.quavalor.msl.flights.search.v2.FlightSearchRequestV2
import com.quavalor.msl.flights.search.v3.FlightSearchResponseV3
import com.quavalor.msl.flights.summary.TripSummaryResponse
import com.quavalor.msl.flights.summary.v2.TripSummaryRequestV2
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface  FlightsService {
    /**
     * If oauthHeader is null, Retrofit leaves this header off the request instead of sending an
     * empty value.
     */
    @Headers("Accept:application/vnd.msl.v4+json")
    @POST("flights/search")
    fun getFlightsV4(@Body flightSearchRequestV2: FlightSearchRequestV2, @Header("OAUTH_HEADER_MARKER") oauthHeader: String?): Observable<FlightSearchResponseV3>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("flights/flexible-dates")
    fun getFlexibleDatesV2(@Body flexibleDatesRequest: FlexibleDatesRequest): Observable<FlexibleDatesResponse>

    @Headers("Accept:application/vnd.msl.v3+json")
    @POST("flights/summary")
    fun getSummaryV3(@Body tripSummaryRequest: TripSummaryRequestV2): Observable<TripSummaryResponse>

    /**
     * The important notices of the searched flights (origin, destination and flight of each).
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("flights/odmessages")
    fun getFlightsOdMessages(@Body flightsOdMessagesRequest: FlightsOdMessagesRequest): Observable<FlightsOdMessagesResponse>
}
