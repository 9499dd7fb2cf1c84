package com.quavalor.livechatresults

/**
 * A single object, so every injector shares one history and one loading flag.
 */
object LiveChatDataStoreImpl : LiveChatDataStore {

  private val chatHistory = mutableListOf<ChatData>()
  private var showLoading = false

  override fun storeChatData(chatData: ChatData) {
    chatHistory.add(chatData)
  }

  override fun getChatByMessageId(messageId: Long): ChatData {
    // Throws NoSuchElementException when no entry has the id.
    return chatHistory.first { it.messageId == messageId }
  }

  override fun clearChatHistory() {
    chatHistory.clear()
  }

  override fun getChatHistory(): List<ChatData> {
    return chatHistory
  }

  override fun storeLoadingState(isLoading: Boolean) {
    showLoading = isLoading
  }

  override fun loadingState() = showLoading

  override fun setOptionsVisibility(messageId: Long, visibility: Boolean) {
    // Does nothing when the id is missing or the entry has no survey.
    chatHistory.firstOrNull { it.messageId == messageId }?.surveyOption?.visibility = visibility
  }
}
