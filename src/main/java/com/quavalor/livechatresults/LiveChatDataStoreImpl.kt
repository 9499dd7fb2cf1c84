/*
 * Process-wide singleton holding chat history in memory, so every user sees the same messages
 * until clearChatHistory. Access to the list is serialized on the list itself.
 */
package com.quavalor.livechatresults

object LiveChatDataStoreImpl : LiveChatDataStore {

  private val chatHistory = mutableListOf<ChatData>()
  private var showLoading = false

  override fun storeChatData(chatData: ChatData) {
    synchronized(chatHistory) { chatHistory.add(chatData) }
  }

  override fun getChatByMessageId(messageId: Long): ChatData {
    // Throws NoSuchElementException when no entry has the ID; if IDs repeat, the earliest stored
    // entry is returned.
    return synchronized(chatHistory) { chatHistory.first { it.messageId == messageId } }
  }

  override fun clearChatHistory() {
    synchronized(chatHistory) { chatHistory.clear() }
  }

  override fun getChatHistory(): List<ChatData> {
    // Returns a copy, so callers can iterate without the lock while other threads add messages.
    return synchronized(chatHistory) { chatHistory.toList() }
  }

  override fun storeLoadingState(isLoading: Boolean) {
    showLoading = isLoading
  }

  override fun loadingState() = showLoading

  override fun setOptionsVisibility(messageId: Long, visibility: Boolean) {
    // Does nothing when the ID is absent or the entry has no survey option.
    synchronized(chatHistory) { chatHistory.firstOrNull { it.messageId == messageId } }?.surveyOption?.visibility = visibility
  }
}
