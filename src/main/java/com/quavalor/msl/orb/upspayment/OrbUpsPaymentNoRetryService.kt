/*
 * Declares a Retrofit interface for the four UPS confirm calls. Each call posts a card or token
 * request body and emits one UpsConfirmPnrResponse. The methods, paths and types match the confirm
 * methods of OrbUpsPaymentService, so any difference in behaviour between the two comes from the
 * Retrofit instance each one is built with.
 */
package com.quavalor.msl.orb.upspayment

import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.UpsConfirmPnrResponse
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.card.UpsConfirmPnrCardRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.card.UpsConfirmPnrCardRequestV3
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.token.UpsConfirmPnrTokenRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.token.UpsConfirmPnrTokenRequestV3
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface OrbUpsPaymentNoRetryService {
    /**
     * Each header map entry is sent as a request header, and the request runs when the returned
     * Observable is subscribed.
     */
    @POST("orb/payment/ups/confirm/card")
    fun confirmPnrForCardV2(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsConfirmPnrCardRequestV2
    ): Observable<UpsConfirmPnrResponse>

    @POST("orb/payment/ups/confirm/token")
    fun confirmPnrForTokenV2(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsConfirmPnrTokenRequestV2
    ): Observable<UpsConfirmPnrResponse>

    /**
     * Posts to the same path as confirmPnrForCardV2, so only the serialised body type differs.
     */
    @POST("orb/payment/ups/confirm/card")
    fun confirmPnrForCardV3(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsConfirmPnrCardRequestV3
    ): Observable<UpsConfirmPnrResponse>

    /**
     * Posts to the same path as confirmPnrForTokenV2, with the V3 token body.
     */
    @POST("orb/payment/ups/confirm/token")
    fun confirmPnrForTokenV3(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsConfirmPnrTokenRequestV3
    ): Observable<UpsConfirmPnrResponse>
}
