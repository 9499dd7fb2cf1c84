/*
 * Retrofit declaration for fetching a recommendation: the origin airport code fills the path
 * segment, and the question is sent URL-encoded as a query parameter.
 */
package com.quavalor.captureanddiscover.askforrecommendation.api

import com.quavalor.captureanddiscover.askforrecommendation.model.AskForRecommendationResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RecommendationApi {

    @GET("dialogflow/singapore-mobile-app/{originAirportCode}")
    fun fetchRecommendation(
        @Path("originAirportCode") originAirportCode: String,
        @Query("question") question: String
    ): Observable<AskForRecommendationResponse>
}
