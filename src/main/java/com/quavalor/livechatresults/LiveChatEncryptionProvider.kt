/*
 * Decrypts the text and suggested-action strings of a conversation response's first activity and
 * gives the resulting plaintexts to the result mapper. getConversationResultObservable collects
 * the unique non-empty strings, builds one IO-scheduled decrypt observable per string and zips
 * them, so the mapper gets an array of (ciphertext, plaintext) pairs in collection order. A failed
 * decryption does not error the stream. It raises a failure count in the session cache, may be
 * logged and yields an empty plaintext.
 */
package com.quavalor.livechatresults

import com.quavalor.livechat.encryption.LiveChatBaseEncryption
import com.quavalor.livechat.websocket.ConversationResponse
import com.quavalor.network.configurations.SchedulerConfiguration
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class LiveChatEncryptionProvider @Inject constructor(
    private val liveChatSessionCache: LiveChatSessionCache,
    private val liveChatBaseEncryption: LiveChatBaseEncryption,
    private val conversationResultMapper: ConversationResultMapper,
    private val schedulerConfiguration: SchedulerConfiguration,
    private val liveChatErrorLogger: LiveChatErrorLogger
) {

    private fun decryptMessageObservable(message: String, messageId: String): Observable<Pair<String, String>> {
        return Observable.fromCallable {
            val messageKey = liveChatSessionCache.messageKey
            // When either the message or the session key is empty, decryption is skipped and the
            // pair carries an empty plaintext.
            if (message.isNotEmpty() && messageKey.isNotEmpty()) {
                Pair(message, liveChatBaseEncryption.decrypt(message, messageKey))
            } else {
                Pair(message, "")
            }
        }
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .onErrorReturn {
                // The count is raised before the log check, so the cache's decision already
                // includes this failure.
                liveChatSessionCache.incrementMessageDecryptionFailureCount()
                if (liveChatSessionCache.shouldLogMessageDecryptionFailureToFirebase()) {
                    logMessageDecryptionFailureToFirebase(messageId)
                }
                Pair(message, "")
            }
    }

    private fun getDecryptMessageObservables(conversationResponse: ConversationResponse): List<Observable<Pair<String, String>>> {
        val uniqueMessages = getUniqueUnencryptedStrings(conversationResponse)
        // Takes the id from the first activity, so the response is expected to hold at least one
        // activity.
        val messageId = conversationResponse.getActivities()[(0)].id()

        return uniqueMessages.map { decryptMessageObservable(it, messageId) }
    }

    /**
     * Order is the text first, then each action's title and value, with empty and repeated strings
     * dropped. For example, text "A" and an action with title "A" and value "B" give [A, B].
     */
    private fun getUniqueUnencryptedStrings(conversationResponse: ConversationResponse): List<String> {
        val uniqueMessages = mutableListOf<String>()

        val messageText = conversationResponse.getActivities()[0].text()
        if (messageText.isNotEmpty()) uniqueMessages.add(messageText)
        conversationResponse.getActivities()[0].suggestedActions?.actions?.forEach { actions ->

            if (!uniqueMessages.contains(actions.title) && actions.title.isNotEmpty()) {
                uniqueMessages.add(actions.title)
            }
            if (!uniqueMessages.contains(actions.value) && actions.value.isNotEmpty()) {
                uniqueMessages.add(actions.value)
            }
        }

        return uniqueMessages
    }

    private fun logMessageDecryptionFailureToFirebase(messageId: String) {
        liveChatErrorLogger.recordMessageDecryptionFailure(liveChatSessionCache.conversationId, messageId)
    }

    fun getConversationResultObservable(
        conversationResponse: ConversationResponse
    ): Observable<ConversationResult> {
        val decryptMessageObservables = getDecryptMessageObservables(conversationResponse)
        return if (decryptMessageObservables.isNotEmpty()) {
            // Each source emits one pair, so zip emits a single result whose array index matches
            // the string's position in the unique list.
            Observable.zip(decryptMessageObservables, Function<Array<Any>, ConversationResult> { decrypted ->
                conversationResultMapper.mapFrom(conversationResponse, decrypted)
            })
        } else {
            // With no strings to decrypt, the mapper receives an empty array.
            Observable.just(conversationResultMapper.mapFrom(conversationResponse, emptyArray<Any>()))
        }
    }
}
