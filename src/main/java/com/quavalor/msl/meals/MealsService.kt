package com.quavalor.msl.meals

import com.quavalor.msl.meals.digitalmenu.InFlightMenuRequest
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The in-flight (digital) menu of one flight and cabin.
 */
interface MealsService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("meals/digitalmenu")
    fun getDigitalMenu(@Body request: InFlightMenuRequest): Observable<InFlightMenuResponse>
}
