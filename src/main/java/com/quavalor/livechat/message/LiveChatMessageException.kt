/*
 * Exception naming the session and client uid of a failed send.
 */
package com.quavalor.livechat.message

internal class LiveChatMessageException(uid: String, sessionId: String) :
    Exception("LiveChat session: $sessionId, failure sending message for the Client UUID: $uid")
