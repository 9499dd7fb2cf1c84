/*
 * Exception recorded to Crashlytics when a live-chat message fails to decrypt, naming the session
 * and the message.
 */
package com.quavalor.livechatresults

class LiveChatMessageDecryptionException(sessionId: String, messageId: String) :
    Exception("LiveChat session: $sessionId, failure in decrypting message for the for the message id: $messageId")
