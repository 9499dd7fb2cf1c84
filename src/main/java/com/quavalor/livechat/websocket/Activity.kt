/*
 * Holds one activity message from the live chat socket, and every field may be null. The accessors
 * turn null into an empty string or an empty object, so callers get non-null values. channelData
 * is the only accessor that can still return null.
 */
package com.quavalor.livechat.websocket

import androidx.annotation.Keep

@Keep
data class Activity(
    private val type: String?,
    private val id: String?,
    private val timestamp: String?,
    private val localTimestamp: String?,
    private val channelId: String?,
    private val from: From?,
    private val conversation: Conversation?,
    private val text: String?,
    private val inputHint: String?,
    private val channelData: ChannelData?,
    private val replyToId: String?,
    val suggestedActions: SuggestedActions?
) {

  fun type(): String {
    return type.orEmpty()
  }

  fun id(): String {
    return id.orEmpty()
  }

  fun timestamp(): String {
    return timestamp.orEmpty()
  }

  fun localTimestamp(): String {
    return localTimestamp.orEmpty()
  }

  fun channelId(): String {
    return channelId.orEmpty()
  }


  /**
   * A missing sender becomes a From with empty id and name, so callers see an empty string rather
   * than null.
   */
  fun from(): From {
    return from ?: From("", "")
  }

  fun conversation(): Conversation {
    return conversation ?: Conversation("")
  }

  fun text(): String {
    return text.orEmpty()
  }

  fun inputHint(): String {
    return inputHint.orEmpty()
  }

  fun channelData(): ChannelData? {
    return channelData
  }

  fun replyToId(): String {
    return replyToId.orEmpty()
  }

  fun suggestedActions(): SuggestedActions {
    return suggestedActions ?: SuggestedActions(emptyList())
  }

  data class ChannelData(val messageCode: String?)
}
