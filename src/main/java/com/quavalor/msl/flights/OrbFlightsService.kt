/*
 * Declares two Retrofit POSTs to the same orb/flightsearch path. They differ only in request body
 * type, in the Accept version, and in whether an auth header can be sent.
 */
package com.quavalor.msl.flights

import com.quavalor.msl.flights.search.orb.OrbFlightSearchRequest
import com.quavalor.msl.flights.search.orb.OrbFlightSearchResponse
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchRequestV3
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchResponseV3
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface OrbFlightsService {
    /**
     * Because both methods share a path, this Accept value alone tells the server which response
     * shape to return. It must stay in step with OrbFlightSearchResponse.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("orb/flightsearch")
    fun getOrbFlights(@Body flightSearchRequest: OrbFlightSearchRequest, @Header("OAUTH_HEADER_MARKER") oauthHeader: String?): Observable<OrbFlightSearchResponse>

    /**
     * The award search of one carrier (the request's carrier type), in the v3 response shape.
     */
    @Headers("Accept:application/vnd.msl.v3+json")
    @POST("orb/flightsearch")
    fun getOrbFlightsV3(@Body flightSearchRequest: OrbFlightSearchRequestV3): Observable<OrbFlightSearchResponseV3>
}
