/*
 * Retrofit endpoint that fetches the Android keystore as one string, sending a versioned JSON
 * Accept header.
 */
package com.quavalor.keystore.service

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers

interface KeystoreService
{
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("keystore/android")
    fun fetchKey(): Observable<String>
}
