/*
 * Sends a chat message using the cached conversation token and maps each outcome to a
 * MessageResult. sendMessage reads the token first. A valid token leads to fetching the user id
 * and posting the message. An expired token yields SessionExpired after a short delay, and any
 * other token result fails. Server errors raise a failure count in the session cache, and that
 * cache decides whether a Crashlytics report is recorded. The cancel event takes the same path and
 * then clears stored history and the session.
 */
package com.quavalor.livechat.message

import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.livechatresults.LiveChatDataStore
import com.quavalor.livechatresults.LiveChatSessionCache
import com.quavalor.livechatresults.LiveChatUserIdProvider
import com.quavalor.livechatresults.conversation.LiveChatConversationProvider
import com.quavalor.livechatresults.conversation.LiveChatSendMessageResult
import com.quavalor.livechatresults.token.LiveChatTokenProvider
import com.quavalor.livechatresults.token.LiveChatTokenResult
import com.quavalor.network.configurations.SchedulerConfiguration
import com.quavalor.support.uid.UidStore
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LiveChatMessageProvider @Inject constructor(
    private val liveChatTokenProvider: LiveChatTokenProvider,
    private val liveChatConversationProvider: LiveChatConversationProvider,
    private val liveChatDataStore: LiveChatDataStore,
    private val liveChatSessionCache: LiveChatSessionCache,
    private val liveChatUserIdProvider: LiveChatUserIdProvider,
    private val liveChatErrorLogger: LiveChatErrorLogger,
    private val schedulerConfiguration: SchedulerConfiguration,
    private val uidStore: UidStore,
    private val firebaseLogProvider: FirebaseLogProvider
) {
    /**
     * An empty user id fails without a network call, and the failure carries the caller's message
     * id so the list can mark that row.
     */
    private fun sendConversationMessage(success: LiveChatTokenResult.ApiSuccess, id: Long, messageContent: String): Observable<MessageResult> = liveChatUserIdProvider.getId()
        .flatMap { idString ->
            if (idString.isEmpty()) {
                Observable.just(MessageResult.Failure(id))
            } else {
                liveChatConversationProvider.sendMessage(success.token, success.conversationId, messageContent, idString)
                    .map {
                        when (it) {
                            is LiveChatSendMessageResult.Success -> MessageResult.Success
                            is LiveChatSendMessageResult.ServerError -> {
                                // The count is raised before the check, so
                                // shouldLogExceptionToFirebase sees this failure included.
                                liveChatSessionCache.incrementMessageFailureCount()
                                if (liveChatSessionCache.shouldLogExceptionToFirebase()) {
                                    sendFirebaseLogForMessageFailureException()
                                }
                                MessageResult.Failure(id)
                            }
                            is LiveChatSendMessageResult.GenericFailure -> MessageResult.Failure(id)
                        }
                    }
            }
        }

    /**
     * Reads the uid and the cached conversation id at the moment of failure.
     */
    private fun sendFirebaseLogForMessageFailureException() {
        val uid = uidStore.getUid()
        val conversationId = liveChatSessionCache.conversationId
        liveChatErrorLogger.recordException(uid, conversationId)
    }

    // 1001 is the message id used for the cancel event
    fun sendCancelEvent() = sendMessage(1001L, CANCEL)
        .map {
            // This runs on every emitted result, failures included, so history and session are
            // cleared whether or not the cancel was delivered.
            liveChatDataStore.clearChatHistory()
            liveChatSessionCache.clearSession()
            it
        }

    fun sendMessage(messageId: Long, messageContent: String): Observable<MessageResult> {
        return liveChatTokenProvider.retrieveConversationTokenFromCache()
            .flatMap {
                when (it) {
                    is LiveChatTokenResult.ApiSuccess -> sendConversationMessage(it, messageId, messageContent)
                    is LiveChatTokenResult.TokenExpired -> {
                        firebaseLogProvider.logEvent("livechat_token_expired")
                        // The delay runs on the main scheduler, so the result arrives there 300 ms
                        // later.
                        Observable.just(MessageResult.SessionExpired)
                            .delay(300L, TimeUnit.MILLISECONDS, schedulerConfiguration.mainScheduler())
                    }
                    else -> Observable.just(MessageResult.Failure(messageId))
                }
            }
    }

    companion object {
        private const val CANCEL = "cancel"
    }
}
