/*
 * Declares the Retrofit endpoints for confirming a booking by card, stored token, AliPay or native
 * payment, reading a PNR, authorizing Google Pay, saving a card and fetching exchange rates. Each
 * call returns a cold Observable, so the HTTP request is sent when it is subscribed to, and sent
 * again for every new subscription. Several methods share a path and differ only in the versioned
 * Accept media type they send and, for some, an extra authorization header.
 */
package com.quavalor.msl.booking

import com.quavalor.msl.booking.alipay.confirmpnr.AliPayConfirmPnrRequest
import com.quavalor.msl.booking.alipay.confirmpnr.AliPayConfirmPnrResponse
import com.quavalor.msl.booking.alipay.getorderstring.GetOrderStringRequest
import com.quavalor.msl.booking.alipay.getorderstring.GetOrderStringResponse
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrCardRequest
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrResponse
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrTokenRequest
import com.quavalor.msl.booking.getpnr.v2.GetPnrRequestV2
import com.quavalor.msl.booking.getpnr.v2.GetPnrResponseV2
import com.quavalor.msl.booking.googlepay.authorize.BookingAuthorizeGooglePayRequest
import com.quavalor.msl.booking.googlepay.authorize.BookingAuthorizeGooglePayResponse
import com.quavalor.msl.booking.googlepay.confirmpnr.BookingConfirmPnrGooglePayRequest
import com.quavalor.msl.booking.payment.multicurrency.MultiCurrencyRateResponse
import com.quavalor.msl.booking.savecard.SaveCardRequest
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BookingPaymentService {

    /**
     * Version 3 of card confirmation. confirmPnrByCardOauth and confirmPnrByCardV4 post the same
     * request type to this path but ask for v4, so choosing a method also chooses the media type
     * version.
     */
    @Headers("Accept:application/vnd.msl.v3+json")
    @POST("booking/confirm/card")
    fun confirmPnrByCard(@Body request: BookingConfirmPnrCardRequest): Observable<BookingConfirmPnrResponse>

    @Headers("Accept:application/vnd.msl.v3+json")
    @POST("booking/confirm/token")
    fun confirmPnrByToken(@Body request: BookingConfirmPnrTokenRequest): Observable<BookingConfirmPnrResponse>

    /**
     * Uses the v2 media type with the V2 request and response types, so the payload shape must
     * match those classes rather than the confirm calls' types.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/getpnr")
    fun getPnr(@Body request: GetPnrRequestV2): Observable<GetPnrResponseV2>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/confirm/alipay")
    fun confirmAliPayPnr(@Body request: AliPayConfirmPnrRequest): Observable<AliPayConfirmPnrResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/alipay/order-string")
    fun getAliPayOrderString(@Body request: GetOrderStringRequest): Observable<GetOrderStringResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/authorize/googlePay")
    fun authorizeGooglePay(@Body request: BookingAuthorizeGooglePayRequest): Observable<BookingAuthorizeGooglePayResponse>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/confirm/nativePayment")
    fun confirmPnrByGooglePay(@Body request: BookingConfirmPnrGooglePayRequest): Observable<BookingConfirmPnrResponse>

    /**
     * The caller's authorization string is sent under the header named OAUTH_HEADER_MARKER. The
     * Accept header and body are the same as in confirmPnrByCardV4.
     */
    @Headers("Accept:application/vnd.msl.v4+json")
    @POST("booking/confirm/card")
    fun confirmPnrByCardOauth(@Header("OAUTH_HEADER_MARKER") authorization: @JvmSuppressWildcards String,
                              @Body request: BookingConfirmPnrCardRequest): Observable<BookingConfirmPnrResponse>

    @Headers("Accept:application/vnd.msl.v4+json")
    @POST("booking/confirm/token")
    fun confirmPnrByTokenOauth(@Header("OAUTH_HEADER_MARKER") authorization: @JvmSuppressWildcards String,
                               @Body request: BookingConfirmPnrTokenRequest): Observable<BookingConfirmPnrResponse>

    /**
     * Same path, v4 media type and body as confirmPnrByCardOauth, but this interface adds no
     * authorization header.
     */
    @Headers("Accept:application/vnd.msl.v4+json")
    @POST("booking/confirm/card")
    fun confirmPnrByCardV4(@Body request: BookingConfirmPnrCardRequest): Observable<BookingConfirmPnrResponse>

    @Headers("Accept:application/vnd.msl.v4+json")
    @POST("booking/confirm/token")
    fun confirmPnrByTokenV4(@Body request: BookingConfirmPnrTokenRequest): Observable<BookingConfirmPnrResponse>

    /**
     * Returns Response<Void>, so no body is parsed and the subscriber reads the status code
     * itself. With this wrapper, a non-2xx reply is emitted as a Response instead of as an error.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("payment/token/save")
    fun saveCard(@Header("OAUTH_HEADER_MARKER") authorization: @JvmSuppressWildcards String,
                 @Body request: SaveCardRequest): Observable<Response<Void>>

    /**
     * GET with a query parameter. A currencyCode of "EUR" requests
     * payment/multicurrency/exchangerates?baseCurrencyCode=EUR, resolved against the Retrofit base
     * URL.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("payment/multicurrency/exchangerates")
    fun getMultiCurrencyRates(@Query("baseCurrencyCode") currencyCode: String): Observable<MultiCurrencyRateResponse>

}
