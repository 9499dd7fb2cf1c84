/*
 * Declares the two mbseat confirm calls, one paying by token and one by card, each posting a typed
 * body with caller-supplied headers.
 */
package com.quavalor.msl.payment.ups

import com.quavalor.msl.payment.ups.mb.MbUpsConfirmPnrCardRequest
import com.quavalor.msl.payment.ups.mb.MbUpsConfirmPnrResponse
import com.quavalor.msl.payment.ups.mb.MbUpsConfirmPnrTokenRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface MbSeatPaymentUpsNoRetryService {

    /**
     * This call has the same path and types as MbSeatPaymentUpsService.upsConfirmPnrForToken, and
     * only the Retrofit instance that creates it differs.
     */
    @POST("mbseat/ups/confirm/token")
    fun upsConfirmPnrForToken(@HeaderMap headerMap: HashMap<String, String>,
                              @Body request: MbUpsConfirmPnrTokenRequest): Observable<MbUpsConfirmPnrResponse>

    @POST("mbseat/ups/confirm/card")
    fun upsConfirmPnrForCard(@HeaderMap headerMap: HashMap<String, String>,
                             @Body request: MbUpsConfirmPnrCardRequest): Observable<MbUpsConfirmPnrResponse>

}
