/*
 * Provides a live chat conversation token as an RxJava stream of LiveChatTokenResult.
 * retrieveConversationToken asks the session helper whether a valid session exists and either
 * emits the cached stream URL or fetches a fresh token. A fresh token comes from the MSL service,
 * is then used to create a Direct Line conversation, and both replies are merged into one
 * ApiSuccess. retrieveConversationTokenFromCache instead rebuilds a full ApiSuccess from the
 * session cache, but only when every cached field is non-empty and the session is still valid.
 */
package com.quavalor.livechatresults.token

import com.quavalor.livechatresults.LiveChatCurrentTimeHelper
import com.quavalor.livechatresults.LiveChatDataProvider
import com.quavalor.livechatresults.LiveChatSessionCache
import com.quavalor.livechatresults.LiveChatSessionHelper
import com.quavalor.livechatresults.token.LiveChatTokenResult.ApiSuccess
import com.quavalor.livechatresults.token.LiveChatTokenResult.CacheSuccess
import com.quavalor.livechatresults.token.LiveChatTokenResult.GenericFailure
import com.quavalor.livechatresults.token.LiveChatTokenResult.TokenExpired
import com.quavalor.msl.livechat.LiveChatDirectlineService
import com.quavalor.msl.livechat.LiveChatDirectlineTokenResponse
import com.quavalor.msl.livechat.LiveChatMslService
import io.reactivex.Observable
import javax.inject.Inject

class LiveChatTokenProvider @Inject constructor(private val liveChatMslService: LiveChatMslService,
                                                private val liveChatDirectLineService: LiveChatDirectlineService,
                                                private val liveChatSessionCache: LiveChatSessionCache,
                                                private val liveChatSessionHelper: LiveChatSessionHelper,
                                                private val currentTimeHelper: LiveChatCurrentTimeHelper,
                                                private val liveChatDataProvider: LiveChatDataProvider) {

    fun retrieveConversationToken(): Observable<LiveChatTokenResult> {
        return liveChatSessionHelper.hasExistingValidChatSession().flatMap { hasValidSession: Boolean ->
            when (hasValidSession) {
                // Only the stream URL is emitted here, with no token or expiry.
                true -> Observable.just(CacheSuccess(liveChatSessionCache.streamUrl))
                false -> {
                    // This is stored before any network call starts, so it stays set even if token
                    // generation later fails.
                    liveChatDataProvider.storeInputFieldState(true)
                    generateNewToken()
                }
            }
        }.onErrorReturn {
            GenericFailure
        }
    }

    private fun generateNewToken(): Observable<LiveChatTokenResult> {
        // Expiry is now() plus expiresIn times 1000. For example, now() = 1,000,000 and expiresIn
        // = 3600 give 4,600,000.
        return liveChatMslService.generateToken().flatMap { token ->
            liveChatDirectLineService.createConversation(token.token)
                .flatMap { conversation: LiveChatDirectlineTokenResponse ->
                    Observable.just<LiveChatTokenResult>(
                        ApiSuccess(
                            token = token.token,
                            // expiry as an absolute time in milliseconds
                            expiresIn = currentTimeHelper.now() + (token.expiresIn * 1000),
                            conversationId = token.conversationId,
                            streamUrl = conversation.getStreamUrl(),
                            messageKey = token.messageKey
                        ))
                }
                .onErrorReturn {
                    // Covers only failures of createConversation and the mapping after it. Errors
                    // from generateToken reach the caller's handler.
                    GenericFailure
                }

        }
    }

    fun retrieveConversationTokenFromCache(): Observable<LiveChatTokenResult> {
        // If any one cached field is empty, the result is GenericFailure without consulting the
        // session helper.
        if (liveChatSessionCache.token.isEmpty()
            || liveChatSessionCache.conversationId.isEmpty()
            || liveChatSessionCache.streamUrl.isEmpty()
            || liveChatSessionCache.messageKey.isEmpty()) {
            return Observable.just(GenericFailure)
        }
        // Errors from this check are not converted and reach the subscriber as errors.
        return liveChatSessionHelper.hasExistingValidChatSession()
            .map {
                when (it) {
                    true -> ApiSuccess(
                        token = liveChatSessionCache.token,
                        expiresIn = liveChatSessionCache.getExpiredIn(),
                        conversationId = liveChatSessionCache.conversationId,
                        streamUrl = liveChatSessionCache.streamUrl,
                        messageKey = liveChatSessionCache.messageKey
                    )
                    false -> TokenExpired
                }
            }
    }
}
