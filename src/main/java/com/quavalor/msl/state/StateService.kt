/*
 * Declares the Retrofit call that fetches a country's states, sending countryCode as a URL query
 * parameter.
 */
package com.quavalor.msl.state

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface StateService {
    @GET("state")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun getStates(@Query("countryCode") countryCode: String): Observable<StateResponse>

}
