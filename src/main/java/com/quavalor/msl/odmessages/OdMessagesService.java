/*
 * Retrofit API that POSTs the request body to odmessages with a versioned Accept header and emits
 * the response through an RxJava Observable.
 */
package com.quavalor.msl.odmessages;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OdMessagesService {

    @POST("odmessages")
    @Headers({"Accept:application/vnd.msl.v1+json"})
    Observable<OdMessagesResponse> getOdMessages(@Body OdMessagesRequest request);
}
