/*
 * Declares the Retrofit interface for the UPS payment steps: init auth, FDS authorize, FDS
 * challenge, 3DS validate-authorize and PNR confirm, each with a card or a token request body.
 * Every method POSTs its body with caller-supplied headers and returns an Observable of that
 * step's typed response, which runs the request on subscription. Several method pairs share one
 * path and differ only in the body or response type, so the server can tell which version was sent
 * only from the body.
 */
package com.quavalor.msl.orb.upspayment

import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.UpsConfirmPnrResponse
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.card.UpsConfirmPnrCardRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.card.UpsConfirmPnrCardRequestV3
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.token.UpsConfirmPnrTokenRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.token.UpsConfirmPnrTokenRequestV3
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdsauthorise.UpsFdsAuthoriseCardRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdsauthorise.UpsFdsAuthoriseTokenRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdsauthorise.UpsFdsAuthorizeResponse
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdschallenge.OrbUpsFdsChallengeCardRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdschallenge.OrbUpsFdsChallengeResponse
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdschallenge.OrbUpsFdsChallengeTokenRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.initauth.UpsInitAuthCardRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.initauth.UpsInitAuthCardRequestV3
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.initauth.UpsInitAuthResponse
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.initauth.UpsInitAuthResponseV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.initauth.UpsInitAuthTokenRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.validate.UpsValidate3dsAuthorizeCardRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.validate.UpsValidate3dsAuthorizeResponse
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.validate.UpsValidate3dsAuthorizeTokenRequestV2
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface OrbUpsPaymentService {
    /**
     * At this level, headers come only from the caller's map, and the Observable emits one
     * UpsConfirmPnrResponse or an error.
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
     * Posts to the same path as confirmPnrForCardV2, but with UpsConfirmPnrCardRequestV3 as the
     * body.
     */
    @POST("orb/payment/ups/confirm/card")
    fun confirmPnrForCardV3(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsConfirmPnrCardRequestV3
    ): Observable<UpsConfirmPnrResponse>

    /**
     * This is the token counterpart of confirmPnrForCardV3 and shares its path with
     * confirmPnrForTokenV2.
     */
    @POST("orb/payment/ups/confirm/token")
    fun confirmPnrForTokenV3(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsConfirmPnrTokenRequestV3
    ): Observable<UpsConfirmPnrResponse>

    /**
     * The card and token FDS challenge methods both yield OrbUpsFdsChallengeResponse, so callers
     * can handle either result the same way.
     */
    @POST("orb/payment/ups/fdschallenge/card")
    fun updFdsChallengeForCardV2(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body requestOrb: OrbUpsFdsChallengeCardRequestV2
    ): Observable<OrbUpsFdsChallengeResponse>

    @POST("orb/payment/ups/fdschallenge/token")
    fun updFdsChallengeForTokenV2(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: OrbUpsFdsChallengeTokenRequestV2
    ): Observable<OrbUpsFdsChallengeResponse>

    /**
     * The card and token 3DS validate-authorize calls post to separate paths and share
     * UpsValidate3dsAuthorizeResponse.
     */
    @POST("orb/payment/ups/3dsvalidateauthorize/card")
    fun ups3DSValidateForCardV2(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsValidate3dsAuthorizeCardRequestV2
    ): Observable<UpsValidate3dsAuthorizeResponse>

    @POST("orb/payment/ups/3dsvalidateauthorize/token")
    fun ups3DSValidateForTokenV2(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsValidate3dsAuthorizeTokenRequestV2
    ): Observable<UpsValidate3dsAuthorizeResponse>

    /**
     * FDS authorize has only V2 card and token forms, and both return UpsFdsAuthorizeResponse.
     */
    @POST("orb/payment/ups/fdsauthorize/card")
    fun upsFdsAuthorizeForCardV2(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsFdsAuthoriseCardRequestV2
    ): Observable<UpsFdsAuthorizeResponse>

    @POST("orb/payment/ups/fdsauthorize/token")
    fun upsFdsAuthorizeForTokenV2(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsFdsAuthoriseTokenRequestV2
    ): Observable<UpsFdsAuthorizeResponse>

    /**
     * Returns UpsInitAuthResponse, while upsInitAuthForCardV3 at the same path returns
     * UpsInitAuthResponseV2, so a caller that switches versions must also change how it reads the
     * response.
     */
    @POST("orb/payment/ups/initauth/card")
    fun upsInitAuthForCardV2(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsInitAuthCardRequestV2
    ): Observable<UpsInitAuthResponse>

    /**
     * Posts UpsInitAuthCardRequestV3 to the same path as upsInitAuthForCardV2.
     */
    @POST("orb/payment/ups/initauth/card")
    fun upsInitAuthForCardV3(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsInitAuthCardRequestV3
    ): Observable<UpsInitAuthResponseV2>

    /**
     * Token init auth exists only as V2 and returns UpsInitAuthResponse, not
     * UpsInitAuthResponseV2.
     */
    @POST("orb/payment/ups/initauth/token")
    fun upsInitAuthForTokenV2(
        @HeaderMap headerMap: HashMap<String, String>,
        @Body request: UpsInitAuthTokenRequestV2
    ): Observable<UpsInitAuthResponse>

}
