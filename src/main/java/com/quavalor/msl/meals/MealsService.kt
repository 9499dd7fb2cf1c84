/*
 * Retrofit interface for five POST calls of the meals API, each sending its request object as the
 * JSON body and asking for the v1 media type in the Accept header. The three reads emit the parsed
 * response on an RxJava Observable. updateMeal and resetMeal return a Completable, which carries
 * no body and only reports success or failure.
 */
package com.quavalor.msl.meals

import com.quavalor.msl.meals.digitalmenu.InFlightMenuRequest
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse
import com.quavalor.msl.meals.getDishList.GetDishListRequest
import com.quavalor.msl.meals.getDishList.GetDishListResponse
import com.quavalor.msl.meals.getMeal.GetMealsRequest
import com.quavalor.msl.meals.getMeal.GetMealsResponse
import com.quavalor.msl.meals.resetMeal.ResetMealRequest
import com.quavalor.msl.meals.updateMeal.UpdateMealsRequest
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The in-flight (digital) menu of one flight and cabin, and the meals the passengers of a booked
 * flight choose before they fly.
 */
interface MealsService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("meals/digitalmenu")
    fun getDigitalMenu(@Body request: InFlightMenuRequest): Observable<InFlightMenuResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("meals/getmeals")
    fun getMeals(@Body request: GetMealsRequest): Observable<GetMealsResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("meals/dishlist")
    fun getDishList(@Body request: GetDishListRequest): Observable<GetDishListResponse>

    /**
     * The Completable completes on a 2xx status and errors otherwise, so the caller learns only
     * whether the update was accepted.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("meals/updatemeal")
    fun updateMeal(@Body request: UpdateMealsRequest): Completable

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("meals/resetmeal")
    fun resetMeal(@Body request: ResetMealRequest): Completable
}
