/*
 * Declares Retrofit calls to the places-stb endpoints: list a category's items, fetch a later page
 * with a nextToken, or fetch one item's details; each call asks for the v2 vendor JSON type.
 */
package com.quavalor.msl.captureanddiscover.stb

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface StbService {
    @GET("places-stb/{category}")
    @Headers("Accept:application/vnd.msl.v2+json")
    fun getStbItemsByCategory(@Path("category") category: String): Observable<StbPlacesResponse>

    /**
     * Same path as the overload above, with nextToken sent as a query parameter to pick the next
     * page.
     */
    @GET("places-stb/{category}")
    @Headers("Accept:application/vnd.msl.v2+json")
    fun getStbItemsByCategory(@Path("category") category: String,
                              @Query(value = "nextToken") nextToken: String): Observable<StbPlacesResponse>

    @GET("places-stb/{category}/{itemId}")
    @Headers("Accept:application/vnd.msl.v2+json")
    fun getStbCategoryItemDetails(@Path("category") category: String,
                                  @Path("itemId") itemId: String): Observable<StbItemDetailsResponse>
}
