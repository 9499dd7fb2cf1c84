/*
 * Retrofit endpoint for onboarding data. The arguments fill the path, so "Android" and "3.2"
 * request onboarding/Android/3.2.
 */
package com.quavalor.onboarding

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface OnBoardingService {
    /**
     * Sends this fixed Accept header on every call.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("onboarding/{deviceType}/{appVersion}")
    fun getOnBoard(@Path("deviceType") deviceType: String, @Path("appVersion") appVersion: String): Observable<OnBoardingResponse>
}
