/*
 * Streams live chat websocket messages. Messages from the client are filtered, expanded by the
 * encryption provider into conversation results, and handed to the cache helper. The subscription
 * sits in a shared named composite disposable, so stopSocket must clear it as well as stopping the
 * client.
 */
package com.quavalor.livechatresults

import com.quavalor.livechat.websocket.ConversationResponse
import com.quavalor.livechat.websocket.LiveChatWebSocketClient
import io.reactivex.disposables.CompositeDisposable
import java.io.EOFException
import javax.inject.Inject
import javax.inject.Named

class LiveChatWebSocketProvider @Inject constructor(
    @Named("ServiceCompositeDisposable") private val compositeDisposable: CompositeDisposable,
    private val liveChatWebSocketClient: LiveChatWebSocketClient,
    private val agentMessageFilter: AgentMessageFilter,
    private val liveChatCacheHelper: LiveChatCacheHelper,
    private val liveChatEncryptionProvider: LiveChatEncryptionProvider,
    private val liveChatErrorLogger: LiveChatErrorLogger,
    private val liveChatSessionCache: LiveChatSessionCache
) {

    private fun logSocketFailureToFirebase(message: String?) {
        // Reports the failure with the conversation id read from the session cache at the moment
        // it fails.
        liveChatErrorLogger.recordSocketConnectionFailure(liveChatSessionCache.conversationId, message)
    }

    fun startSocket(streamUrl: String) {
        compositeDisposable.add(
            liveChatWebSocketClient.startWebSocket(streamUrl)
                .filter { agentMessageFilter.filter(it) }
                .flatMap(liveChatEncryptionProvider::getConversationResultObservable)
                .map(liveChatCacheHelper::update)
                .subscribe({
                }, {
                    // A closed stream ends with EOFException; that is not reported as a failure
                    if (it !is EOFException) {
                        logSocketFailureToFirebase(it.message)
                    }
                })
        )
    }

    fun stopSocket() {
        liveChatWebSocketClient.stop()
        // clear disposes every subscription in the shared container, not only this one, but leaves
        // the container usable for a later startSocket.
        compositeDisposable.clear()
    }
}
