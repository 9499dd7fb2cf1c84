/*
 * Declares Retrofit POST calls to kf/register, each returning an Observable of the registration
 * response.
 */
package com.quavalor.msl.krisflyer.registration

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MslKrisFlyerRegistrationService {


    /**
     * Both versions send the same encryption header and differ only in request type and Accept
     * version.
     */
    @POST("kf/register")
    @Headers("Accept:application/vnd.msl.v5+json", "X-MSL-ENCRYPT:1")
    fun registerV5(@Body krisflyerRegisterKFRequest: KrisflyerRegisterKFRequestV2): Observable<KrisflyerRegisterKFResponse>

    @POST("kf/register")
    @Headers("Accept:application/vnd.msl.v6+json", "X-MSL-ENCRYPT:1")
    fun registerV6(@Body krisflyerRegisterKFRequest: KrisflyerRegisterKFRequestV3): Observable<KrisflyerRegisterKFResponse>


}
