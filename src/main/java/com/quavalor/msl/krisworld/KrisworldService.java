/*
 * Retrofit interface for KrisWorld media endpoints: category metadata, content listings by type,
 * item details, synced watch lists and airport data. Every method sends the v1 Accept media type
 * and returns an RxJava Observable.
 */
package com.quavalor.msl.krisworld;

import com.quavalor.msl.krisworld.msl.networkapi.PlaylistAndCWRequestBodyProvider;
import com.quavalor.msl.krisworld.msl.networkapi.PlaylistMediaRequestBodyProvider;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface KrisworldService {

    @GET("media/getMetadata")
    @Headers({
    "Accept:application/vnd.msl.v1+json"
    })
    Observable<List<MetaDataResponse>> getSortedCategoryList();

    /**
     * The three listing calls share one path and fixed query values; only contentType changes
     * between movie, tv and music.
     */
    @GET("media/getContentListing?cacheVersion=1&ife=pac&contentType=movie")
    @Headers({
    "Accept:application/vnd.msl.v1+json"
    })
    Observable<MediaListResponse> getMovieList();

    @GET("media/getContentListing?cacheVersion=1&ife=pac&contentType=tv")
    @Headers({
    "Accept:application/vnd.msl.v1+json"
    })
    Observable<MediaListResponse> getTvList();

    @GET("media/getContentListing?cacheVersion=1&ife=pac&contentType=music")
    @Headers({
    "Accept:application/vnd.msl.v1+json"
    })
    Observable<MediaListResponse> getMusicList();

    /**
     * The int is sent as the detailId query parameter, so 42 gives
     * media/getItemDetails?detailId=42.
     */
    @GET("media/getItemDetails")
    @Headers({
    "Accept:application/vnd.msl.v1+json"
    })
    Observable<MediaDetailsResponse> getMediaItemDetails(@Query("detailId") int id);

    /**
     * This call and getPlaylistMediaList post to the same path; the request body type and the
     * expected reply model decide whether the result is continue-watching or playlist data.
     */
    @POST("media/syncWatchedList")
    @Headers({
    "Accept:application/vnd.msl.v1+json"
    })
    Observable<ContinueWatchingData> getContinueWatchingList(@Body PlaylistAndCWRequestBodyProvider cwRequestBodyProvider);

    @POST("media/syncWatchedList")
    @Headers({
    "Accept:application/vnd.msl.v1+json"
    })
    Observable<PlaylistMediaData> getPlaylistMediaList(@Body PlaylistMediaRequestBodyProvider playlistMediaRequestBodyProvider);

    /**
     * Unlike the media calls, this path has no media/ prefix, so it resolves against the Retrofit
     * base URL on its own.
     */
    @GET("airports")
    @Headers({
    "Accept:application/vnd.msl.v1+json"
    })
    Observable<AirportDetailsData> getDestinationAndOriginAirportDetails();

}
