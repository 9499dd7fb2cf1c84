/*
 * Retrofit interface for the two push endpoints. Each one POSTs a request object as the body and
 * yields an Observable of the raw HTTP response.
 */
package com.quavalor.msl.push;

import com.quavalor.msl.push.register.RegisterPushRequest;
import com.quavalor.msl.push.register.SubscriptionPushRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MslPushService {

    /**
     * Response<Void> keeps the HTTP status visible to callers while discarding any response body.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("push/register")
    Observable<Response<Void>> registerPush(@Body RegisterPushRequest registerPushRequest);

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("push/subscribe")
    Observable<Response<Void>> subscribePush(@Body SubscriptionPushRequest subscriptionPushRequest);
}
