package com.quavalor.moremenu.inbox

import com.quavalor.moremenu.inbox.list.InboxViewModel

class InboxContract {
    /**
     * The presenter receives this through attachView and drives the screen with these calls.
     */
    interface InboxView {
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun showMessageList(viewModels: List<InboxViewModel>, displayGuid: String)
        fun showNotificationList(mViewModels: List<InboxViewModel>, displayGuid: String)
        fun showError()
        fun sendCrashlyticsLog(message: String)
        fun sendMslCrashlyticsLog(message: String)
        fun showFingerprintPrompt()
        fun showEmptyNotifications()
        fun showLoginScreen()
        fun showEmptyMessages()
        fun showInboxContent()
        fun updateLoginState(isLoggedIn: Boolean)
        fun logRequest(requestName: String)
    }

    interface InboxPresenter {
        fun attachView(inboxView: InboxView)
        fun onViewResumed()
        fun onViewPaused()
        fun loadInbox()
        fun markMessageAsRead(messageId: String)
        /**
         * Notification ids are Long while message ids are String, matching the two mark-read data
         * classes.
         */
        fun markNotificationAsRead(notificationId: Long)
        fun toggleFingerprintNotificationDialog(toggleFingerprintNotificationDialogCallback: Boolean)
        fun detachView()
    }
}
