/*
 * Declares the booking confirm calls by token and by card, the same as those in PaymentUpsService
 * but built from the no-retry Retrofit in PaymentUpsObjectGraph.
 */
package com.quavalor.msl.payment.ups

import com.quavalor.msl.payment.ups.confirmpnr.UpsBookingConfirmPnrCardRequest
import com.quavalor.msl.payment.ups.confirmpnr.UpsBookingConfirmPnrResponse
import com.quavalor.msl.payment.ups.confirmpnr.UpsBookingConfirmPnrTokenRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PaymentUpsNoRetryService {
    /**
     * Paths are relative, so they resolve against the Retrofit base URL, which must end in a
     * slash.
     */
    @POST("booking/ups/confirm/token")
    fun upsConfirmPnrForToken(@HeaderMap headerMap: HashMap<String, String>,
                              @Body request: UpsBookingConfirmPnrTokenRequest): Observable<UpsBookingConfirmPnrResponse>

    @POST("booking/ups/confirm/card")
    fun upsConfirmPnrForCard(@HeaderMap headerMap: HashMap<String, String>,
                             @Body request: UpsBookingConfirmPnrCardRequest): Observable<UpsBookingConfirmPnrResponse>

}
