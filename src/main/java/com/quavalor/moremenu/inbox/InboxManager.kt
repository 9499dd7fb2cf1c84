package com.quavalor.moremenu.inbox

import com.quavalor.inbox.database.InboxRepository
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.mismatch.MismatchException
import com.quavalor.moremenu.UnreadMessageCountSession
import com.quavalor.moremenu.inbox.provider.InboxMapper
import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.inbox.InboxService
import io.reactivex.Observable
import io.reactivex.Single

class InboxManager(
    private val inboxService: InboxService,
    private val authenticationRepository: AuthenticationRepository,
    private val inboxDatabase: InboxRepository,
    private val inboxFactory: InboxMapper,
    private val unreadMessageCountSession: UnreadMessageCountSession,
    private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore
) {

    fun fetchInbox(): Observable<InboxGetMessageResult> {
        return authenticationRepository.getTokenString().flatMap { accessTokenWrapper ->
            loadInboxMessage(accessTokenWrapper.token)
        }.toObservable()
    }

    fun getMessageBody(idMessage: String): Single<String> {
        return authenticationRepository.getTokenString().flatMap {
            if (!it?.token.isNullOrEmpty()) {
                val kfNumber = krisFlyerProfileCacheProvider.kfNumber
                loadMessageDetail(it.token!!, idMessage).flatMap { message ->
                    // Only show messages that belong to the signed-in KrisFlyer member
                    if (message.kfNumber == kfNumber) {
                        formatBody(message)
                    } else {
                        Single.error(MismatchException("The Kf number does not match"))
                    }
                }
            } else {
                Single.error(Exception("AccessToken is empty!"))
            }
        }
    }

    fun cacheInbox(data: InboxGetMessageResult): Observable<InboxGetMessageResult> {
        return Observable.defer {
            val response = data.inboxGetMessagesResponse
            if (response != null && (!response.messages.isEmpty() || !response.notifications.isEmpty())) {
                val notificationEntity = inboxFactory.toNotificationEntities(data)
                val messageEntity = inboxFactory.toMessageEntities(data)
                inboxDatabase.deleteAll()
                inboxDatabase.insertNotifications(notificationEntity)
                inboxDatabase.insertMessages(messageEntity)
            } else {
                inboxDatabase.deleteAll()
            }
            Observable.just(data)
        }
    }

    fun fallbackInbox(): Observable<InboxGetMessageResult?> {
        return Observable.just(inboxFactory.getInbox())
    }

    fun getUnreadCount(): Single<InboxMessageUnreadCount> {
        return authenticationRepository.getTokenString().flatMap { accessTokenWrapper ->
            inboxService.getUnreadCount(accessTokenWrapper.token).map {
                unreadMessageCountSession.unreadInboxCountSubject.onNext(it.unreadNotificationsCount + it.unreadMessagesCount)
                InboxMessageUnreadCount(it.unreadNotificationsCount, it.unreadMessagesCount)
            }.firstOrError()
        }
            .onErrorReturn {
                // Falls back to the unread counts stored in the local database
                val notificationCount = inboxDatabase.getUnreadNotificationCount()
                val messageCount = inboxDatabase.getUnreadMessageCount()
                val countTotal = notificationCount + messageCount
                unreadMessageCountSession.unreadInboxCountSubject.onNext(countTotal)
                InboxMessageUnreadCount(notificationCount, messageCount)
            }
    }

    fun markNotificationAsRead(notificationId: Long): Single<InboxMarkReadNotification> {
        return markNotificationReadLocally(notificationId)
            .concatMap {
                inboxService.markNotificationRead(notificationId)
                    .map {
                        val notificationCount = inboxDatabase.getUnreadNotificationCount()
                        val messageCount = inboxDatabase.getUnreadMessageCount()
                        val countTotal = notificationCount + messageCount
                        unreadMessageCountSession.unreadInboxCountSubject.onNext(countTotal)
                        InboxMarkReadNotification(it.notificationId, it.read)
                    }
            }
            .onErrorReturn(MarkReadErrorMapper)
            .firstOrError()
    }

    fun markMessageAsRead(messageId: String): Single<InboxMarkReadMessage> {
        return markMessageReadLocally(messageId).firstOrError()
    }

    private fun markMessageReadLocally(messageId: String): Observable<InboxMarkReadMessage> {
        return Observable.defer {
            inboxDatabase.updateMessageRead(messageId, 1)
            val notificationCount = inboxDatabase.getUnreadNotificationCount()
            val messageCount = inboxDatabase.getUnreadMessageCount()
            val countTotal = notificationCount + messageCount
            unreadMessageCountSession.unreadInboxCountSubject.onNext(countTotal)
            Observable.just(InboxMarkReadMessage(messageId, true))
        }
    }

    private fun markNotificationReadLocally(notificationId: Long): Observable<Long> {
        return Observable.defer {
            inboxDatabase.updateNotificationRead(notificationId.toString(), 1)
            Observable.just(notificationId)
        }
    }

    // Strips escaped line breaks and backslashes and stretches fixed 600 widths to full width
    private fun formatBody(message: InboxMessage): Single<String> {
        return Single.just(message.body.replace("\\n", "").replace("\\", "").replace("600", "100%"))
    }

    private fun loadMessageDetail(token: String, messageId: String): Single<InboxMessage> {
        return inboxService.getMessageDetail(token, messageId)
            .map(MessageDetailMapper)
            .firstOrError()
    }

    private fun loadInboxMessage(token: String?): Single<InboxGetMessageResult> {
        return inboxService.getInboxList(token)
            .map(InboxResultMapper)
            .firstOrError()
    }
}
