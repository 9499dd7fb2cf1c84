/*
 * Contract for chat history storage keyed by message ID, plus a single loading flag.
 */
package com.quavalor.livechatresults

interface LiveChatDataStore {
  fun storeChatData(chatData: ChatData)
  fun getChatByMessageId(messageId: Long): ChatData
  fun clearChatHistory()
  fun getChatHistory(): List<ChatData>
  fun storeLoadingState(isLoading: Boolean)
  fun loadingState(): Boolean
  fun setOptionsVisibility(messageId: Long, visibility: Boolean)
}
