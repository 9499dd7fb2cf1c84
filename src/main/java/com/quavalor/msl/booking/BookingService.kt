/*
 * Declares the Retrofit endpoints for the booking steps before payment: terms, session extension,
 * fares, passenger details, card and token surcharges, and the payment types offered for a
 * country. Each returns an Observable or Completable that sends its request when subscribed.
 */
package com.quavalor.msl.booking

import com.quavalor.msl.booking.extendsession.ExtendSessionRequest
import com.quavalor.msl.booking.getfare.GetFareRequest
import com.quavalor.msl.booking.getfare.GetFareResponse
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsRequestV2
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse
import com.quavalor.msl.booking.payment.BookingSurchargeCardResponse
import com.quavalor.msl.booking.payment.BookingSurchargeTokenResponse
import com.quavalor.msl.booking.payment.localization.PaymentTypesResponse
import com.quavalor.msl.booking.payment.v2.BookingSurchargeCardRequestV2
import com.quavalor.msl.booking.payment.v2.BookingSurchargeTokenRequestV2
import com.quavalor.msl.booking.terms.BookingTermsResponse
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BookingService {

    /**
     * Adds a header named ACCEPT_LANGUAGE with the value true next to the Accept header. It is the
     * only endpoint in this interface that sends it.
     */
    @Headers(value = ["Accept:application/vnd.msl.v1+json", "ACCEPT_LANGUAGE:true"])
    @GET("booking/terms")
    fun getBookingTerms(): Observable<BookingTermsResponse>

    /**
     * A Completable ignores any response body. It completes on a successful status and signals an
     * error otherwise, so callers learn only whether the request succeeded.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/extend-session")
    fun extendSession(@Body extendSessionRequest: ExtendSessionRequest): Completable

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/getFare")
    fun getFare(@Body request: GetFareRequest): Observable<GetFareResponse>

    @Headers("Accept:application/vnd.msl.v4+json")
    @POST("booking/passengers")
    fun getPassengerDetails(@Body getPassengersRequest: BookingPassengerDetailsRequestV2): Observable<BookingPassengerDetailsResponse>

    /**
     * Card and token surcharges are separate endpoints with separate V2 request types but the same
     * v2 media type.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/surcharge/card")
    fun getCardSurcharge(@Body request: BookingSurchargeCardRequestV2)
            : Observable<BookingSurchargeCardResponse>

    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/surcharge/token")
    fun getTokenSurcharge(@Body request: BookingSurchargeTokenRequestV2)
            : Observable<BookingSurchargeTokenResponse>

    /**
     * countryCode goes into the query string, so "GB" gives
     * payment/localization/paymenttypes?countryCode=GB.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("payment/localization/paymenttypes")
    fun getPaymentTypes(@Query("countryCode") countryCode: String): Observable<PaymentTypesResponse>

}
