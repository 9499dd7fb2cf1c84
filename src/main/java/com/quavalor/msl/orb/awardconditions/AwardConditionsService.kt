/*
 * Retrofit interface for the orb/award-conditions endpoint. Both methods send the same request
 * body and return the same response type as an Observable; they differ only in the Accept header,
 * which selects the v4 or v3 media type.
 */
package com.quavalor.msl.orb.awardconditions

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AwardConditionsService {

    @Headers("Accept:application/vnd.msl.v4+json")
    @POST("orb/award-conditions")
    fun getAwardConditionsV4(
        @Body request: AwardConditionsRequest
    ): Observable<AwardConditionsResponse>

    /**
     * Same path and body as V4; only the Accept header asks for the v3 representation.
     */
    @Headers("Accept:application/vnd.msl.v3+json")
    @POST("orb/award-conditions")
    fun getAwardConditionsV3(
        @Body request: AwardConditionsRequest
    ): Observable<AwardConditionsResponse>
}
