/*
 * Carries an activity's conversation id, which may be null.
 */
package com.quavalor.livechat.websocket

data class Conversation(
    val id: String?
)
