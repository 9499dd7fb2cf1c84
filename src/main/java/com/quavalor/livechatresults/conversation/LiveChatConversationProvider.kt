/*
 * Wraps three Directline service calls (reconnecting, sending a chat message and sending a start
 * event) and turns each response stream into a sealed result type, so callers receive failures as
 * values in the stream rather than as errors. Reconnect reads its token, conversation id and
 * watermark from the session cache. The other two calls take the token and conversation id from
 * the caller, though sendMessage still reads its message key from the cache.
 */
package com.quavalor.livechatresults.conversation

import com.quavalor.livechatresults.LiveChatSessionCache
import com.quavalor.msl.livechat.LiveChatConversationRequestFactory
import com.quavalor.msl.livechat.LiveChatDirectlineService
import com.quavalor.network.MslException
import io.reactivex.Observable
import retrofit2.HttpException

class LiveChatConversationProvider(
    private val liveChatDirectlineService: LiveChatDirectlineService,
    private val liveChatConversationRequestFactory: LiveChatConversationRequestFactory,
    private val liveChatSessionCache: LiveChatSessionCache
) {

    /**
     * Each response becomes Success carrying its stream URL. Any error becomes GenericFailure, so
     * subscribers see a normal completion instead of onError.
     */
    fun reconnectToConversation(): Observable<LiveChatReconnectResult> {
        return liveChatDirectlineService.reconnect(
            liveChatSessionCache.token,
            liveChatSessionCache.conversationId,
            liveChatSessionCache.watermark
        )
            .map<LiveChatReconnectResult> { response ->
                LiveChatReconnectResult.Success(response.getStreamUrl())
            }
            .onErrorReturn { LiveChatReconnectResult.GenericFailure }
    }

    fun sendMessage(
        token: String,
        conversationId: String,
        message: String,
        userId: String
    ): Observable<LiveChatSendMessageResult> {
        return liveChatDirectlineService.sendMessage(
            token,
            conversationId,
            liveChatConversationRequestFactory.getLiveChatMessageRequest(message, userId, liveChatSessionCache.messageKey)
        )
            .map<LiveChatSendMessageResult> { LiveChatSendMessageResult.Success }
            .onErrorReturn { exception: Throwable ->
                if (exception is MslException || exception is HttpException) {
                    // Only MslException and HttpException count as server errors; every other
                    // throwable falls through to GenericFailure.
                    LiveChatSendMessageResult.ServerError
                } else {
                    LiveChatSendMessageResult.GenericFailure
                }
            }
    }

    fun sendStartLiveChatEvent(
        token: String,
        conversationId: String,
        messageKey: String,
        kfNumber: String,
        userId: String
    ): Observable<LiveChatStartConversationResult> {
        // The event response's content is ignored and each emission becomes Success. The cast
        // widens the type so that onErrorReturn can return GenericFailure.
        return liveChatDirectlineService.sendEvent(
            token,
            conversationId,
            liveChatConversationRequestFactory.getStartLiveChatEventRequest(kfNumber, userId, messageKey)
        ).flatMap { Observable.just(LiveChatStartConversationResult.Success as LiveChatStartConversationResult) }
            .onErrorReturn { LiveChatStartConversationResult.GenericFailure }
    }
}
