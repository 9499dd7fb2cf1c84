/*
 * Retrofit interface for media endpoints, each returning an RxJava Observable and sending the
 * versioned JSON media type in its Accept header. Category names come from the metadata call;
 * movie, music and TV listings share one endpoint and differ only in the fixed contentType query
 * value.
 */
package com.quavalor.msl.krisworld.v2

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface KrisWorldService {

    @GET("media/getMetadata")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getCategoryNames(): Observable<List<KrisWorldMetaDataResponse>>

    @GET("media/getContentListing?cacheVersion=1&ife=pac&contentType=movie")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getMovieContent(): Observable<KrisWorldMediaResponse>

    @GET("media/getContentListing?cacheVersion=1&ife=pac&contentType=music")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getMusicContent(): Observable<KrisWorldMediaResponse>

    @GET("media/getContentListing?cacheVersion=1&ife=pac&contentType=tv")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getTvContent(): Observable<KrisWorldMediaResponse>

    /**
     * The item id is sent as the detailId query parameter.
     */
    @GET("media/getItemDetails")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getMediaItemDetails(@Query("detailId") id: Int): Observable<KrisWorldMediaDetailsResponse>
}
