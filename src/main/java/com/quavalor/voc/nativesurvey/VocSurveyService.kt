/*
 * Retrofit endpoint that posts a CSV body to the survey's import-responses path. The API token
 * goes in the X-API-TOKEN header, and the Completable signals success or failure.
 */
package com.quavalor.voc.nativesurvey

import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface VocSurveyService {
    @Headers("Content-Type:text/csv")
    @POST("{surveyId}/import-responses")
    fun uploadRating(@Header("X-API-TOKEN") apiToken: String, @Path("surveyId") surveyId: String, @Body csvFile: RequestBody): Completable
}
