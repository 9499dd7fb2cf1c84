/*
 * Drives the inbox screen by subscribing to reactive calls on the inbox manager, persistent
 * storage and auth provider, then pushing results to the attached view. attachView must run first,
 * since view is lateinit and most methods dereference it. Subscriptions go into the shared
 * CompositeDisposable, which onViewPaused clears, cancelling in-flight work. displayInbox is the
 * common sink: it maps responses to view models and picks a list or an empty state for messages
 * and notifications independently.
 */
package com.quavalor.moremenu.inbox

import com.quavalor.krisflyer.auth.KrisFlyerAuth
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.mismatch.MismatchException
import com.quavalor.moremenu.inbox.list.InboxViewModel
import com.quavalor.moremenu.inbox.provider.InboxViewModelMapper
import com.quavalor.network.MslException
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InboxPresenter @Inject constructor(
    private val inboxProvider: InboxManager,
    private val disposables: CompositeDisposable,
    private val inboxViewModelFactory: InboxViewModelMapper,
    private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
    private val authenticationProvider: KrisFlyerAuth
) : InboxContract.InboxPresenter {

    /**
     * Reading this before attachView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: InboxContract.InboxView

    override fun attachView(view: InboxContract.InboxView) {
        this.view = view
    }

    override fun loadNotifications() {
        // The spinner shows on subscribe and hides in doFinally, so it hides after success, error
        // or disposal. An error renders both sections empty through displayInbox(null).
        disposables.add(inboxProvider.fallbackInbox()
            .doOnSubscribe { view.showLoadingSpinner() }
            .doFinally { view.hideLoadingSpinner() }
            .subscribe({ displayInbox(it) }, { displayInbox(null) })
        )
    }

    override fun refresh() {
        // An existing encrypted PIN leads to the fingerprint prompt, otherwise to login; a failed
        // check also falls back to login.
        disposables.add(krisFlyerPersistentStorage.isEncryptedKfPinExist()
            .subscribe({
                if (it) {
                    view.showFingerprintPrompt()
                }
                else {
                    view.showLoginScreen()
                }
            },{
                view.showLoginScreen()
            })
        )
    }

    override fun loadMessages() {
        // Fingerprint availability mirrors token validity, and an error counts as no valid token.
        disposables.add(authenticationProvider.hasValidToken()
            .subscribe({ hasValidToken -> view.setFingerprintEnabled(hasValidToken)
            }, { view.setFingerprintEnabled(false) })
        )
    }

    override fun setFingerprintAuth(useFingerprint: Boolean) {
        if (useFingerprint) {
            disposables.add(
                inboxProvider.fallbackInbox()
                    .concatMap { displayInbox(it); inboxProvider.fetchInbox() }
                    .concatMap { inboxProvider.cacheInbox(it) }
                    .doOnSubscribe { view.showLoadingSpinner() }
                    .doFinally { view.hideLoadingSpinner() }
                    .subscribe({ displayInbox(it) }, { view.showError() })
            )
        } else {
            disposables.add(
                inboxProvider.fallbackInbox()
                    .subscribe({ displayInbox(it); view.showError() }, { displayInbox(null); view.showError() })
            )
        }
    }

    override fun markNotificationRead(notificationId: Long) {
        // Not added to disposables, so onViewPaused does not cancel it. The empty error consumer
        // keeps a failure from reaching RxJava's global error handler.
        inboxProvider.markNotificationAsRead(notificationId)
                .subscribe({}, {})
    }

    override fun onViewPaused() {
        // clear() disposes current subscriptions but leaves the container usable for later add
        // calls, unlike dispose().
        disposables.clear()
    }

    override fun markMessageRead(id: String) {
        disposables.add(inboxProvider.markMessageAsRead(id)
                .flatMap {
                    // The body is looked up by the messageId carried in the mark-as-read result.
                    inboxProvider.getMessageBody(it.messageId)
                }
                .doOnSubscribe { view.showLoadingSpinner() }
                .doFinally { view.hideLoadingSpinner() }
                .subscribe({
                    // A blank or whitespace-only body gives the empty state; any other text is
                    // passed to showErrorMessage.
                    if (it.trim().isEmpty()) {
                        view.showEmptyState()
                    }
                    else {
                        view.showErrorMessage(it)
                    }
                },{
                    val exception = it
                    val errorCode = extractErrorCode(exception)

                    // An MslException with code ERMM2000 is logged on the MSL channel and a
                    // MismatchException on the generic one. Other errors are not logged, and a
                    // null message skips logging. Every error path ends in the empty state.
                    if (errorCode == "ERMM2000") {

                        exception.message?.let {
                            logCrashlytics(true, it)
                        }
                    }
                    else if (exception is MismatchException) {

                        exception.message?.let {
                            logCrashlytics(false, it)
                        }
                    }

                    view.showEmptyState()
                }))
    }

    private fun displayInbox(inboxResult: InboxGetMessageResult?) {
        inboxResult?.let {
            val inboxListResponse = inboxResult.inboxGetMessagesResponse

            val messages = inboxListResponse?.messages
            val notifications = inboxListResponse?.notifications

            // Null and empty lists both lead to the empty state.
            if (messages != null && messages.isNotEmpty()) {
                val messagesList = inboxViewModelFactory.toMessageViewModels(messages)
                view.showMessages(messagesList, countUnread(messagesList))
            }
            else {
                view.showEmptyMessages()
            }

            if (notifications != null && notifications.isNotEmpty()) {
                val notificationsList = inboxViewModelFactory.toNotificationViewModels(notifications)
                view.showNotifications(notificationsList, countUnread(notificationsList))
            }
            else {
                view.showEmptyNotifications()
            }
        } ?: run {
            view.showEmptyNotifications()
            view.showEmptyMessages()
        }
    }

    private fun countUnread(list: List<InboxViewModel>): String {
        // read == 0 marks an item unread. For example, 150 unread gives " 99+ " (with spaces) and
        // 7 gives "7".
        val unread = list.filter { it.read == 0 }.size
        return if (unread > 99) " 99+ " else unread.toString()
    }

    private fun logCrashlytics(isMslError: Boolean, message: String) {
        if (isMslError) {
            view.sendMslCrashlyticsLog(message)
        }
        else {
            view.sendCrashlyticsLog(message)
        }
    }

    private fun extractErrorCode(it: Throwable) : String? {

        // Only an MslException yields a code, so other errors never match ERMM2000.
        return when(it) {
            is MslException -> {
                it.exceptionModel.getCode()
            }
            else -> {
                null
            }
        }
    }

    companion object
}
