/*
 * Retrofit interface whose single GET on loading-spinner emits the spinner response.
 */
package com.quavalor.msl.loadingspinner

import io.reactivex.Observable
import retrofit2.http.GET

interface LoadingSpinnerService {
    @GET("loading-spinner")
    fun getLoadingSpinnerDetail(): Observable<LoadingSpinnerResponse>
}
