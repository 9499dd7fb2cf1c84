/*
 * Declares the seat-payment calls: confirming on mbseat paths, plus the 3DS steps init-auth,
 * validate, FDS authorize and FDS challenge on payment/ups paths shared with PaymentUpsService.
 * Every step has a card variant and a token variant, each taking a header map and a typed body.
 * Init-auth uses V3 bodies and every later 3DS step uses V4, so this interface carries no
 * unversioned payloads.
 */
package com.quavalor.msl.payment.ups

import com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.UpsFdsAuthorizeResponse
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.v4.UpsBaseFdsAuthoriseCardRequestV4
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.v4.UpsBaseFdsAuthoriseTokenRequestV4
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdschallenge.UpsFdsChallengeResponse
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdschallenge.v4.UpsFdsChallengeCardRequestV4
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdschallenge.v4.UpsFdsChallengeTokenRequestV4
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.v3.UpsInitAuthCardRequestV3
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.v3.UpsInitAuthResponseV3
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.v3.UpsInitAuthTokenRequestV3
import com.quavalor.msl.payment.ups.fds3dsauthorize.validate.UpsValidate3dsAuthorizeResponse
import com.quavalor.msl.payment.ups.fds3dsauthorize.validate.v4.UpsValidate3dsAuthorizeCardRequestV4
import com.quavalor.msl.payment.ups.fds3dsauthorize.validate.v4.UpsValidate3dsAuthorizeTokenRequestV4
import com.quavalor.msl.payment.ups.mb.MbUpsConfirmPnrCardRequest
import com.quavalor.msl.payment.ups.mb.MbUpsConfirmPnrResponse
import com.quavalor.msl.payment.ups.mb.MbUpsConfirmPnrTokenRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface MbSeatPaymentUpsService {

    /**
     * Posts to mbseat/ups/confirm/token. MbSeatPaymentUpsNoRetryService declares this same
     * endpoint pair, but a different Retrofit instance creates it.
     */
    @POST("mbseat/ups/confirm/token")
    fun upsConfirmPnrForToken(@HeaderMap headerMap: HashMap<String, String>,
                              @Body request: MbUpsConfirmPnrTokenRequest): Observable<MbUpsConfirmPnrResponse>

    /**
     * This is the card counterpart of the token confirm call, and its body and response types
     * differ from the booking confirm calls in PaymentUpsService.
     */
    @POST("mbseat/ups/confirm/card")
    fun upsConfirmPnrForCard(@HeaderMap headerMap: HashMap<String, String>,
                             @Body request: MbUpsConfirmPnrCardRequest): Observable<MbUpsConfirmPnrResponse>

    /**
     * Retrofit rejects a null header map or any null key or value in it, so every entry must be
     * non-null.
     */
    @POST("payment/ups/3dsValidateAuthorize/card")
    fun ups3dsValidateForCardV4(@HeaderMap headerMap: HashMap<String, String>,
                                @Body upsValidate3dsAuthorizeRequest: UpsValidate3dsAuthorizeCardRequestV4): Observable<UpsValidate3dsAuthorizeResponse>

    /**
     * This call shares the 3dsValidateAuthorize base path with the card call, and the trailing
     * segment, card or token, selects the payment instrument.
     */
    @POST("payment/ups/3dsValidateAuthorize/token")
    fun ups3dsValidateForTokenV4(@HeaderMap headerMap: HashMap<String, String>,
                                 @Body upsValidate3dsAuthorizeRequest: UpsValidate3dsAuthorizeTokenRequestV4): Observable<UpsValidate3dsAuthorizeResponse>

    /**
     * Init-auth uses the V3 request and response types, unlike the V4 bodies of the later 3DS
     * steps in this interface.
     */
    @POST("payment/ups/initauth/token")
    fun upsInitAuthForTokenV3(@HeaderMap headerMap: HashMap<String, String>,
                              @Body request: UpsInitAuthTokenRequestV3): Observable<UpsInitAuthResponseV3>

    @POST("payment/ups/initauth/card")
    fun upsInitAuthForCardV3(@HeaderMap headerMap: HashMap<String, String>,
                             @Body upsInitAuthRequest: UpsInitAuthCardRequestV3): Observable<UpsInitAuthResponseV3>

    /**
     * The V4 authorize body type is shared with PaymentUpsService.upsFdsAuthorizeForCardV4, which
     * posts to the same path.
     */
    @POST("payment/ups/fdsauthorize/card")
    fun upsFdsAuthorizeForCardV4(@HeaderMap headerMap: HashMap<String, String>,
                                 @Body upsFdsAuthorizeCardRequest: UpsBaseFdsAuthoriseCardRequestV4): Observable<UpsFdsAuthorizeResponse>

    @POST("payment/ups/fdsauthorize/token")
    fun upsFdsAuthorizeForTokenV4(@HeaderMap headerMap: HashMap<String, String>,
                                  @Body upsTokenRequest: UpsBaseFdsAuthoriseTokenRequestV4): Observable<UpsFdsAuthorizeResponse>

    @POST("payment/ups/fdschallenge/card")
    fun upsFdsChallengeForCardV4(@HeaderMap headerMap: HashMap<String, String>,
                                 @Body upsFdsChallengeCardRequest: UpsFdsChallengeCardRequestV4): Observable<UpsFdsChallengeResponse>

    /**
     * Token challenge posts a V4 body here, whereas PaymentUpsService has only an unversioned
     * token challenge for this path.
     */
    @POST("payment/ups/fdschallenge/token")
    fun upsFdsChallengeForTokenV4(@HeaderMap headerMap: HashMap<String, String>,
                                  @Body upsFdsChallengeTokenRequestV4: UpsFdsChallengeTokenRequestV4): Observable<UpsFdsChallengeResponse>

}
