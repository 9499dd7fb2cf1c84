/*
 * Declares a Retrofit endpoint that posts a translation request as the body and emits the reply
 * typed as a String.
 */
package com.quavalor.languagetranslator

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * API for utilizing MSL Translation
 */
interface MslTranslatorService {

    /**
     * The relative path resolves against the base URL of the injected Retrofit.
     */
    @POST("translate/language")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun translate(@Body request: MslTranslatorRequest): Observable<String>
}
