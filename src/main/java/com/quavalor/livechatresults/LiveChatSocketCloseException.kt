/*
 * Reports an unexpected websocket disconnect, giving the session and close message.
 */
package com.quavalor.livechatresults

class LiveChatSocketCloseException(sessionId: String, message: String?)
    : Exception("LiveChat session: $sessionId, websocket disconnects unexpectedly. Message: $message")
