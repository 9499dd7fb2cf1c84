/*
 * Declares the booking payment calls: confirming a booking by token or card, and the 3DS steps
 * init-auth, validate, FDS authorize and FDS challenge. Several methods post to the same path with
 * different request versions, so callers pick the payload shape by choosing the method while the
 * endpoint stays fixed. Each call sends the caller's header map and emits the parsed response as
 * an RxJava Observable.
 */
package com.quavalor.msl.payment.ups

import com.quavalor.msl.payment.ups.confirmpnr.UpsBookingConfirmPnrCardRequest
import com.quavalor.msl.payment.ups.confirmpnr.UpsBookingConfirmPnrResponse
import com.quavalor.msl.payment.ups.confirmpnr.UpsBookingConfirmPnrTokenRequest
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.UpsBaseFdsAuthoriseCardRequest
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.UpsBaseFdsAuthoriseTokenRequest
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.UpsFdsAuthorizeResponse
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.v4.UpsBaseFdsAuthoriseCardRequestV4
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdschallenge.UpsFdsChallengeCardRequest
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdschallenge.UpsFdsChallengeResponse
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdschallenge.UpsFdsChallengeTokenRequest
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdschallenge.v4.UpsFdsChallengeCardRequestV4
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.UpsInitAuthCardRequest
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.UpsInitAuthResponse
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.UpsInitAuthTokenRequest
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.v3.UpsInitAuthCardRequestV3
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.v3.UpsInitAuthResponseV3
import com.quavalor.msl.payment.ups.fds3dsauthorize.validate.UpsValidate3dsAuthorizeCardRequestV3
import com.quavalor.msl.payment.ups.fds3dsauthorize.validate.UpsValidate3dsAuthorizeResponse
import com.quavalor.msl.payment.ups.fds3dsauthorize.validate.UpsValidate3dsAuthorizeTokenRequestV3
import com.quavalor.msl.payment.ups.fds3dsauthorize.validate.v4.UpsValidate3dsAuthorizeCardRequestV4
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PaymentUpsService {

    /**
     * The V3 and V4 card validate calls hit the same path and return the same response type, and
     * only the serialized body differs. Retrofit rejects a null header map or null entries in it.
     */
    @POST("payment/ups/3dsValidateAuthorize/card")
    fun ups3DSValidateForCardV3(@HeaderMap headerMap: HashMap<String, String>,
                                @Body request: UpsValidate3dsAuthorizeCardRequestV3): Observable<UpsValidate3dsAuthorizeResponse>

    @POST("payment/ups/3dsValidateAuthorize/card")
    fun ups3DSValidateForCardV4(@HeaderMap headerMap: HashMap<String, String>,
                                @Body request: UpsValidate3dsAuthorizeCardRequestV4): Observable<UpsValidate3dsAuthorizeResponse>

    /**
     * Token validate exists only in V3 here, whereas MbSeatPaymentUpsService posts a V4 token body
     * to this path.
     */
    @POST("payment/ups/3dsValidateAuthorize/token")
    fun ups3DSValidateForTokenV3(@HeaderMap headerMap: HashMap<String, String>,
                                @Body request: UpsValidate3dsAuthorizeTokenRequestV3): Observable<UpsValidate3dsAuthorizeResponse>

    /**
     * Booking confirm paths sit under booking/ rather than payment/, and PaymentUpsNoRetryService
     * declares the same two calls.
     */
    @POST("booking/ups/confirm/token")
    fun upsConfirmPnrForToken(@HeaderMap headerMap: HashMap<String, String>,
                              @Body request: UpsBookingConfirmPnrTokenRequest): Observable<UpsBookingConfirmPnrResponse>

    @POST("booking/ups/confirm/card")
    fun upsConfirmPnrForCard(@HeaderMap headerMap: HashMap<String, String>,
                             @Body request: UpsBookingConfirmPnrCardRequest): Observable<UpsBookingConfirmPnrResponse>

    /**
     * Token init-auth has only an unversioned variant, which returns UpsInitAuthResponse rather
     * than the V3 response.
     */
    @POST("payment/ups/initauth/token")
    fun upsInitAuthForToken(@HeaderMap headerMap: HashMap<String, String>,
                            @Body request: UpsInitAuthTokenRequest): Observable<UpsInitAuthResponse>

    @POST("payment/ups/initauth/card")
    fun upsInitAuthForCard(@HeaderMap headerMap: HashMap<String, String>,
                           @Body upsInitAuthRequest: UpsInitAuthCardRequest): Observable<UpsInitAuthResponse>

    /**
     * This call uses the same path as upsInitAuthForCard, but the V3 body also changes the
     * expected response to UpsInitAuthResponseV3.
     */
    @POST("payment/ups/initauth/card")
    fun upsInitAuthForCardV3(@HeaderMap headerMap: HashMap<String, String>,
                             @Body upsInitAuthRequest: UpsInitAuthCardRequestV3): Observable<UpsInitAuthResponseV3>

    /**
     * This is the unversioned card authorize; upsFdsAuthorizeForCardV4 posts a V4 body to the same
     * path, and both emit UpsFdsAuthorizeResponse.
     */
    @POST("payment/ups/fdsauthorize/card")
    fun upsFdsAuthorizeForCard(@HeaderMap headerMap: HashMap<String, String>,
                               @Body upsFdsAuthorizeCardRequest: UpsBaseFdsAuthoriseCardRequest): Observable<UpsFdsAuthorizeResponse>

    @POST("payment/ups/fdsauthorize/card")
    fun upsFdsAuthorizeForCardV4(@HeaderMap headerMap: HashMap<String, String>,
                                 @Body upsFdsAuthorizeCardRequest: UpsBaseFdsAuthoriseCardRequestV4): Observable<UpsFdsAuthorizeResponse>


    /**
     * Token authorize has only the unversioned body in this interface.
     */
    @POST("payment/ups/fdsauthorize/token")
    fun upsFdsAuthorizeForToken(@HeaderMap headerMap: HashMap<String, String>,
                                @Body upsTokenRequest: UpsBaseFdsAuthoriseTokenRequest): Observable<UpsFdsAuthorizeResponse>

    /**
     * This is the unversioned card challenge; the V4 variant below shares its path and response
     * type.
     */
    @POST("payment/ups/fdschallenge/card")
    fun upsFdsChallengeForCard(@HeaderMap headerMap: HashMap<String, String>,
                               @Body upsFdsChallengeCardRequest: UpsFdsChallengeCardRequest): Observable<UpsFdsChallengeResponse>

    @POST("payment/ups/fdschallenge/card")
    fun upsFdsChallengeForCardV4(@HeaderMap headerMap: HashMap<String, String>,
                                 @Body upsFdsChallengeCardRequest: UpsFdsChallengeCardRequestV4): Observable<UpsFdsChallengeResponse>

    /**
     * Token challenge is unversioned here, and the V4 token variant is declared in
     * MbSeatPaymentUpsService.
     */
    @POST("payment/ups/fdschallenge/token")
    fun upsFdsChallengeForToken(@HeaderMap headerMap: HashMap<String, String>,
                                @Body upsFdsChallengeTokenRequest: UpsFdsChallengeTokenRequest): Observable<UpsFdsChallengeResponse>

}
