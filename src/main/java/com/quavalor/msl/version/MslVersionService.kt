/*
 * Declares the call that fetches version information for the Android client.
 */
package com.quavalor.msl.version

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface MslVersionService {
    /**
     * Because the body is wrapped in Response, non-2xx replies reach callers as values instead of
     * errors.
     */
    @GET("version/android")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getVersion(): Observable<Response<MslVersionResponse>>
}
