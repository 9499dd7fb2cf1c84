/*
 * Defines the two sides of the chat screen's model-view-presenter split. View holds the display
 * commands a presenter can issue, and Presenter holds the lifecycle, input, retry and survey
 * events the view reports. setView must be called before the other Presenter methods so that the
 * presenter has a view to act on.
 */
package com.quavalor.livechat

import com.quavalor.livechat.list.LiveChatViewModel
import com.quavalor.livechatresults.ChatData

interface LiveChatContract {

    interface View {
        fun addMessage(liveChatMessageViewModel: LiveChatViewModel)
        fun showLeaveConnectingConfirmationDialog()
        fun exitLiveChatScreen()
        fun updateListView(it: List<LiveChatViewModel>)
        fun updateItemAtIndex(index: Int)
        fun clearTypingField()
        fun clearMessagesOnScreen()
        fun showInputField()
        fun hideInputField()
        fun showLoadingMessage()
        fun hideLoadingMessage()
        fun showConnectionError()
        fun showSessionExpiredDialog()
        /**
         * Receives the socket URL that the service needs to open its connection.
         */
        fun startMessageService(streamUrl: String)
        fun stopMessageService()
    }
    interface Presenter {
        fun setView(view: View)
        fun onViewResumed()
        fun onViewPaused()
        fun onViewDestroyed()
        fun onLeaveClicked()
        fun onBackPressed()
        fun onRetryToSendMessage(chatData: ChatData, message: String)
        /**
         * Nullable, so implementations must handle a missing message.
         */
        fun onMessageSend(message: String?)
        fun onSurveyOptionClicked(messageId: Long, message: String)
        fun onSurveyRatingSelected(ratingMessageId: Long, rating: Int, selectedValue: String)
        /**
         * Retry path used by the connection error dialog.
         */
        fun retryLiveChatApi()
    }
}
