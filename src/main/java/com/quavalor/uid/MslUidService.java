/*
 * Declares one Retrofit GET endpoint that fetches a uid, wrapped in the HTTP Response and emitted
 * as an Observable.
 */
package com.quavalor.uid;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface MslUidService {
    @GET("uid/get")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<Response<UidResponse>> getUid();
}
