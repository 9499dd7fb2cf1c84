/*
 * Declares the Retrofit e-library endpoints: a POST sending a catalog request body and a GET for a
 * gift token, each returning an RxJava Observable.
 */
package com.quavalor.msl.elibrary

import com.quavalor.msl.elibrary.catalog.ELibraryCatalogRequest
import com.quavalor.msl.elibrary.catalog.ELibraryCatalogResponse
import com.quavalor.msl.elibrary.gifttoken.ELibraryGiftTokenResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ELibraryService {

    /**
     * The Accept header asks for the versioned v1 JSON media type, and the request object is
     * serialized as the POST body.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("elibrary/catalog")
    fun getELibraryCatalog(@Body eLibraryCatalogRequest: ELibraryCatalogRequest): Observable<ELibraryCatalogResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("elibrary/gifttoken")
    fun getELibraryGiftToken(): Observable<ELibraryGiftTokenResponse>

}
