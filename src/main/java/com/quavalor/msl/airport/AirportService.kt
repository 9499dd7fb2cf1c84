package com.quavalor.msl.airport

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AirportService {
    /**
     * Requests the v2 media type; category is sent as the "category" query parameter.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @GET("airports")
    fun getAirportsByCategory(@Query("category") category: String): Observable<AirportResponse>

    /**
     * The airports of a category with their names in the given locale (the user's own locale is
     * otherwise the one the API answers in).
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @GET("airports")
    fun getAirportsByCategory(@Query("category") category: String, @Query("locale") locale: String): Observable<AirportResponse>
}
