package com.quavalor.captureanddiscover.searchbyimage.api

import com.quavalor.captureanddiscover.searchbyimage.model.GoogleImageRequest
import com.quavalor.captureanddiscover.searchbyimage.model.GoogleImageResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The image annotation service: one request asks for the features it lists on each image.
 */
interface ImageSearchApi {

    @POST("v1/images:annotate")
    fun annotateImage(@Body request: GoogleImageRequest): Observable<GoogleImageResponse>
}
