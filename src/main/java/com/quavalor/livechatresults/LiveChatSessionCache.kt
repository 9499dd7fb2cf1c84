/*
 * Process-wide singleton holding the live chat session: token, expiry, conversation, stream,
 * watermark and failure counters. Callers write fields directly, and clearSession returns every
 * field to its starting value.
 */
package com.quavalor.livechatresults

import org.threeten.bp.LocalDateTime

object LiveChatSessionCache {
    var token : String = ""
    /**
     * -1 means no token; the helper compares this against the current time, so -1 counts as
     * expired.
     */
    private var expiresIn : Long = -1
    var conversationId : String = ""
    var streamUrl : String = ""
    var connectionStatus : Int = 0
    /**
     * Empty means no user was linked to the session; the helper uses this to accept logged-out
     * users.
     */
    private var kfNumber = ""
    var lastMessageReceivedAt : LocalDateTime? = null
    var messageKey = ""
    var watermark = ""
    /**
     * Both counters can only be changed through increment here or reset by clearSession.
     */
    var messageDecryptionFailureCount = 0
        private set
    var messageFailureCount = 0
        private set

    fun getExpiredIn(): Long = expiresIn

    fun setExpiresIn(expiresIn: Long) {
        this.expiresIn = expiresIn
    }

    fun getLastUserKfNumber(): String = kfNumber

    fun setLastUserKfNumber(kfNumber: String) {
        this.kfNumber = kfNumber
    }

    private fun resetMessageDecryptionFailureCount() {
        messageDecryptionFailureCount = 0
    }

    private fun resetMessageFailureCount() {
        messageFailureCount = 0
    }

    fun clearSession() {
        token = ""
        expiresIn = -1
        conversationId = ""
        streamUrl = ""
        connectionStatus = 0
        kfNumber = ""
        lastMessageReceivedAt = null
        messageKey = ""
        watermark = ""
        resetMessageFailureCount()
        resetMessageDecryptionFailureCount()
    }

    fun incrementMessageDecryptionFailureCount() {
        messageDecryptionFailureCount++
    }

    fun incrementMessageFailureCount() {
        messageFailureCount++
    }

    /**
     * True only from the second failure on: a count of 1 gives false, 2 gives true.
     */
    fun shouldLogExceptionToFirebase(): Boolean = messageFailureCount > 1

    fun shouldLogMessageDecryptionFailureToFirebase(): Boolean = messageDecryptionFailureCount > 1

}
