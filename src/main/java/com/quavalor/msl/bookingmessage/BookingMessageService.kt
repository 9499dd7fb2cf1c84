/*
 * Declares the Retrofit HTTP endpoints for booking messages; MslBookingMessageModule turns the
 * interface into a working client with Retrofit.create. Each method POSTs its argument as the
 * request body, using the Retrofit instance's converter, and returns an RxJava Observable of the
 * typed response.
 */
package com.quavalor.msl.bookingmessage

import com.quavalor.msl.bookingmessage.airtravelbubblemessage.AirTravelBubbleMessageRequest
import com.quavalor.msl.bookingmessage.airtravelbubblemessage.AirTravelBubbleMessageRequestV2
import com.quavalor.msl.bookingmessage.airtravelbubblemessage.AirTravelBubbleMessageResponse
import com.quavalor.msl.bookingmessage.airtravelbubblemessage.AirTravelBubbleMessageResponseV2

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BookingMessageService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/message")
    fun bookingMessage(@Body bookingMessageRequest: BookingMessageRequest): Observable<BookingMessageResponse>

    /**
     * Version 1 of the air-travel-bubble message, chosen by the v1 Accept header.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("booking/message/air-travel-bubble")
    fun airTravelBubbleMessage(@Body airTravelBubbleMessageRequest: AirTravelBubbleMessageRequest): Observable<AirTravelBubbleMessageResponse>

    /**
     * Same path as airTravelBubbleMessage, so only the v2 Accept header and the V2 request and
     * response types set this version apart.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @POST("booking/message/air-travel-bubble")
    fun airTravelBubbleMessageV2(@Body airTravelBubbleMessageRequest: AirTravelBubbleMessageRequestV2): Observable<AirTravelBubbleMessageResponseV2>

}
