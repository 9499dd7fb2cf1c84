/*
 * Declares a Retrofit service for three payment steps, each in a card and a token form: authorize,
 * fds authorize and 3DS validate-authorize. Each method POSTs its request object as the JSON body
 * and returns an RxJava Observable of the matching response. The call only starts once the
 * Observable is subscribed to. Both forms of a step share one response type.
 */
package com.quavalor.msl.booking.fds3dsauthorize

import com.quavalor.msl.booking.fds3dsauthorize.authorize.BookingAuthorizeCardRequestV2
import com.quavalor.msl.booking.fds3dsauthorize.authorize.BookingAuthorizeResponseV2
import com.quavalor.msl.booking.fds3dsauthorize.authorize.BookingAuthorizeTokenRequestV2
import com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize.BookingPaymentFdsAuthoriseCardRequest
import com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize.BookingPaymentFdsAuthoriseTokenRequest
import com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize.BookingPaymentFdsAuthorizeResponse
import com.quavalor.msl.booking.fds3dsauthorize.validate.Validate3dsAuthorizeCardRequest
import com.quavalor.msl.booking.fds3dsauthorize.validate.Validate3dsAuthorizeResponse
import com.quavalor.msl.booking.fds3dsauthorize.validate.Validate3dsAuthorizeTokenRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BookingAuthorizeApi {

    /**
     * The API version is picked through the Accept media type, not the path; both authorize pairs
     * ask for v2.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/authorize/card")
    fun authorizeCard(@Body bookingAuthorizeCardRequest: BookingAuthorizeCardRequestV2): Observable<BookingAuthorizeResponseV2>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/authorize/token")
    fun authorizeToken(@Body bookingAuthorizeTokenRequest: BookingAuthorizeTokenRequestV2): Observable<BookingAuthorizeResponseV2>

    /**
     * Same shape as authorizeCard but under fdsauthorize, taking the fds request and returning the
     * fds response type.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/fdsauthorize/card")
    fun fdsAuthorizeCard(@Body bookingAuthorizeCardRequest: BookingPaymentFdsAuthoriseCardRequest): Observable<BookingPaymentFdsAuthorizeResponse>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/fdsauthorize/token")
    fun fdsAuthorizeToken(@Body bookingAuthorizeTokenRequest: BookingPaymentFdsAuthoriseTokenRequest): Observable<BookingPaymentFdsAuthorizeResponse>

    /**
     * This pair asks for v1, unlike the four calls above, so editing the header changes which
     * media type the server is asked for.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/3dsValidateAuthorize/card")
    fun validate3dsAuthorizeCard(@Body validate3dsCardRequest: Validate3dsAuthorizeCardRequest): Observable<Validate3dsAuthorizeResponse>

    /**
     * Token form of the 3DS step; it returns the same response type as the card form.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/3dsValidateAuthorize/token")
    fun validate3dsAuthorizeToken(@Body validate3dsTokenRequest: Validate3dsAuthorizeTokenRequest): Observable<Validate3dsAuthorizeResponse>
}
