/*
 * Defines the two roles of the inbox screen. A presenter, given an InboxView through attachView,
 * loads notifications or messages. It hands them back as InboxViewModel lists with an unread count
 * already formatted as a String. It can also tell the view to show loading, error, empty, login
 * and fingerprint states.
 */
package com.quavalor.moremenu.inbox

import com.quavalor.moremenu.inbox.list.InboxViewModel

class InboxContract {
    interface InboxView {
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun showNotifications(viewModels: List<InboxViewModel>, unreadCount: String)
        fun showMessages(viewModels: List<InboxViewModel>, unreadCount: String)
        fun showError()
        fun showErrorMessage(message: String)
        fun showEmptyState()
        fun sendCrashlyticsLog(message: String)
        fun sendMslCrashlyticsLog(message: String)
        fun showFingerprintPrompt()
        fun setFingerprintEnabled(enabled: Boolean)
        fun showEmptyNotifications()
        fun showLoginScreen()
        fun showEmptyMessages()
    }

    interface InboxPresenter {
        fun attachView(view: InboxView)
        fun onViewPaused()
        fun loadNotifications()
        fun loadMessages()
        fun refresh()
        fun setFingerprintAuth(useFingerprint: Boolean)
        fun markMessageRead(id: String)
        /**
         * Messages are identified by String ids and notifications by Long ids, the same split as
         * in InboxMarkReadMessage and InboxMarkReadNotification.
         */
        fun markNotificationRead(notificationId: Long)
    }
}
