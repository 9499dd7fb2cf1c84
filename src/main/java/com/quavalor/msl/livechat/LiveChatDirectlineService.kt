/*
 * Retrofit interface for Direct Line conversations: create one, post activities to it, and fetch
 * it again from a watermark. Every call sends the bearer token in the OAUTH_HEADER_MARKER header
 * and returns an RxJava Observable of the parsed response.
 */
package com.quavalor.msl.livechat

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveChatDirectlineService {

    @POST("directline/conversations")
    fun createConversation(@Header("OAUTH_HEADER_MARKER") bearerToken: String): Observable<LiveChatDirectlineTokenResponse>

    @POST("directline/conversations/{conversationId}/activities")
    fun sendMessage(@Header("OAUTH_HEADER_MARKER") bearerToken: String, @Path("conversationId") conversationId: String, @Body requestStartLiveChat: LiveChatMessageRequest)
            : Observable<LiveChatMessageResponse>

    /**
     * Uses the same activities endpoint as sendMessage. Only the body and response types differ,
     * so events and messages share one path.
     */
    @POST("directline/conversations/{conversationId}/activities")
    fun sendEvent(@Header("OAUTH_HEADER_MARKER") bearerToken: String, @Path("conversationId") conversationId: String, @Body requestStart: StartLiveChatEventRequest)
            : Observable<StartLiveChatEventResponse>

    @GET("directline/conversations/{conversationId}")
    fun reconnect(@Header("OAUTH_HEADER_MARKER") bearerToken: String,
                  @Path("conversationId") conversationId: String,
                  @Query("watermark") watermarkId: String) : Observable<LiveChatReconnectResponse>
}
