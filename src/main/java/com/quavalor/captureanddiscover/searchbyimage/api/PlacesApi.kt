package com.quavalor.captureanddiscover.searchbyimage.api

import com.quavalor.captureanddiscover.searchbyimage.model.MslPlacesResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Places, events and fare deals of a destination, asked from the user's origin airport. The
 * destination is named by a landmark, by coordinates, by a web search term or by its city.
 */
interface PlacesApi {

    @GET("captureanddiscover/places/{originAirportCode}")
    fun getPlacesByLandmark(
        @Path("originAirportCode") originAirportCode: String,
        @Query("landmark") landmark: String
    ): Observable<MslPlacesResponse>

    @GET("captureanddiscover/places/{originAirportCode}")
    fun getPlacesByCoordinates(
        @Path("originAirportCode") originAirportCode: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Observable<MslPlacesResponse>

    @GET("captureanddiscover/places/{originAirportCode}")
    fun getPlacesByWebSearch(
        @Path("originAirportCode") originAirportCode: String,
        @Query("webSearch") webSearch: String
    ): Observable<MslPlacesResponse>

    @GET("captureanddiscover/places/{originAirportCode}")
    fun getPlacesByCity(
        @Path("originAirportCode") originAirportCode: String,
        @Query("city") city: String
    ): Observable<MslPlacesResponse>
}
