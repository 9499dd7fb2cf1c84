/*
 * Retrofit endpoint that fetches remote config for a device type and app version as an Observable
 * of raw Gson JsonObject, sent with a versioned Accept header.
 */
package com.quavalor.mslfeatureflag

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface MslRemoteConfigService {

  @Headers("Accept:application/vnd.msl.v1+json")
  @GET("remoteconfig/{deviceType}/{appVersion}")
  fun fetchConfig(@Path("deviceType") deviceType: String, @Path("appVersion") appVersion: String): Observable<JsonObject>
}
