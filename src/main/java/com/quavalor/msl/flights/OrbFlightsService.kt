package com.quavalor.msl.flights

import com.quavalor.msl.flights.search.orb.OrbFlightSearchRequest
import com.quavalor.msl.flights.search.orb.OrbFlightSearchResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface OrbFlightsService {
    /**
     * Asks for the v1 response shape. A null oauthHeader sends no such header.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("orb/flightsearch")
    fun getOrbFlights(@Body flightSearchRequest: OrbFlightSearchRequest, @Header("OAUTH_HEADER_MARKER") oauthHeader: String?): Observable<OrbFlightSearchResponse>
}
