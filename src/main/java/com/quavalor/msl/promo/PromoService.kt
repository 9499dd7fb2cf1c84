/*
 * Declares the Retrofit call that fetches the details of one promo as an Observable.
 */
package com.quavalor.msl.promo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface PromoService {

    /**
     * The versioned Accept header requests a specific response format, and Retrofit leaves out the
     * query parameter or header whenever kfTier or bearerToken is null.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("promo/details/{promoId}")
    fun getPromoDetails(
      @Path("promoId") promoId: String,
      @Query("kfTier") kfTier: String?,
      @Header("OAUTH_HEADER_MARKER") bearerToken: String?
    ): Observable<PromoCodeDetailsResponse>
}
