/*
 * Retrofit call that asks for a live-chat token. Its default body sets createToken to true, and
 * the Accept header fixes the v1 media type.
 */
package com.quavalor.msl.livechat

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LiveChatMslService {

    @POST("livechat/token")
    @Headers("Accept:application/vnd.msl.v1+json")
    fun generateToken(@Body tokenRequest : LiveChatTokenRequest = LiveChatTokenRequest()): Observable<LiveChatTokenResponse>

}
