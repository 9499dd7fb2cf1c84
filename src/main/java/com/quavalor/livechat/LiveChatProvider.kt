/*
 * Starts or resumes a live chat and reports the outcome as a LiveChatResult. A token fetched from
 * the API clears the old history and session state. It then resolves the KrisFlyer number and user
 * id and sends a start event. The session cache is filled only after that event succeeds. A cached
 * token skips all of this and just reconnects.
 */
package com.quavalor.livechat

import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.krisflyer.authentication.AuthTokenResult
import com.quavalor.livechatresults.LiveChatDataStore
import com.quavalor.livechatresults.LiveChatSessionCache
import com.quavalor.livechatresults.LiveChatUserIdProvider
import com.quavalor.livechatresults.conversation.LiveChatConversationProvider
import com.quavalor.livechatresults.conversation.LiveChatReconnectResult
import com.quavalor.livechatresults.conversation.LiveChatStartConversationResult
import com.quavalor.livechatresults.token.LiveChatTokenProvider
import com.quavalor.livechatresults.token.LiveChatTokenResult
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider
import io.reactivex.Observable
import javax.inject.Inject

class LiveChatProvider @Inject constructor(
    private val liveChatTokenProvider: LiveChatTokenProvider,
    private val liveChatConversationProvider: LiveChatConversationProvider,
    private val liveChatDataStore: LiveChatDataStore,
    private val liveChatSessionCache: LiveChatSessionCache,
    private val krisFlyerProfileCacheProvider: KrisFlyerProfileCacheProvider,
    private val authenticationProvider: AuthenticationProvider,
    private val liveChatUserIdProvider: LiveChatUserIdProvider
) {

    fun startLiveChat(): Observable<LiveChatResult> {
        return liveChatTokenProvider.retrieveConversationToken()
            .flatMap { result ->
                when (result) {
                    is LiveChatTokenResult.ApiSuccess -> {
                        // History is cleared and the new conversation id stored before the start
                        // event is sent, so a failed start still leaves the previous session
                        // wiped.
                        liveChatDataStore.clearChatHistory()
                        liveChatSessionCache.conversationId = result.conversationId
                        liveChatSessionCache.connectionStatus = 0
                        getKfNumber()
                            .flatMap { kfNumber -> sendStartLiveChatEvent(result, kfNumber) }
                    }
                    is LiveChatTokenResult.CacheSuccess -> reconnectConversation()
                    else -> Observable.just(LiveChatResult.GenericFailure)
                }
            }
    }

    fun checkAndInvalidateSession() {
        // Any other status value leaves both the session cache and the chat history untouched.
        if (liveChatSessionCache.connectionStatus == 3) {
            liveChatSessionCache.clearSession()
            liveChatDataStore.clearChatHistory()
        }
    }

    /**
     * Emits the cached KrisFlyer number only for an authenticated user, otherwise an empty string,
     * which is still passed on to the start event rather than treated as failure.
     */
    private fun getKfNumber(): Observable<String> = authenticationProvider
        .token
        .map { token ->
            if (token is AuthTokenResult.Authenticated) {
                krisFlyerProfileCacheProvider.getKrisFlyerNumber()
            } else {
                ""
            }
        }.toObservable()

    /**
     * An empty user id short-circuits to GenericFailure without calling the conversation provider,
     * and the cache is written only when the provider reports Success.
     */
    internal fun sendStartLiveChatEvent(result: LiveChatTokenResult.ApiSuccess, kfNumber: String): Observable<LiveChatResult> =
        liveChatUserIdProvider.getId().flatMap { id ->
            if (id.isEmpty()) Observable.just(LiveChatResult.GenericFailure) else
                liveChatConversationProvider.sendStartLiveChatEvent(
                    result.token,
                    result.conversationId,
                    result.messageKey,
                    kfNumber,
                    id
                ).map { response ->
                    if (response is LiveChatStartConversationResult.Success) {
                        saveSessionInCache(kfNumber, result)
                        LiveChatResult.SuccessStartService(result.streamUrl)
                    } else {
                        LiveChatResult.GenericFailure
                    }
                }
        }

    /**
     * Stores the token, expiry, stream URL and message key next to the KrisFlyer number; the
     * conversation id was already set in startLiveChat.
     */
    internal fun saveSessionInCache(kfNumber: String, result: LiveChatTokenResult.ApiSuccess) {
        liveChatSessionCache.setLastUserKfNumber(kfNumber)
        liveChatSessionCache.token = result.token
        liveChatSessionCache.setExpiresIn(result.expiresIn)
        liveChatSessionCache.streamUrl = result.streamUrl
        liveChatSessionCache.messageKey = result.messageKey
    }

    /**
     * On a successful reconnect only the stream URL is refreshed in the cache, so the token and
     * other cached fields keep their earlier values.
     */
    private fun reconnectConversation(): Observable<LiveChatResult> = liveChatConversationProvider.reconnectToConversation()
        .map {
            if (it is LiveChatReconnectResult.Success) {
                liveChatSessionCache.streamUrl = it.streamUrl
                LiveChatResult.SuccessCacheService(it.streamUrl)
            } else {
                LiveChatResult.GenericFailure
            }
        }
}
