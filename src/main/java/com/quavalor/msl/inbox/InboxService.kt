/*
 * Retrofit interface for the inbox endpoints: the message list, one message's detail, the unread
 * count, and marking a notification read. Each call returns an RxJava Observable and sends an
 * Accept header for version 1 JSON. The token goes in a header named by the literal marker string.
 */
package com.quavalor.msl.inbox

import com.quavalor.msl.inbox.list.InboxListResponse
import com.quavalor.msl.inbox.message.InboxMessageResponse
import com.quavalor.msl.message.unread.MessageUnreadCountResponse
import com.quavalor.msl.inbox.notification.InboxMarkReadNotification
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface InboxService {
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("inbox/message/{messageId}")
    fun getMessageDetail(@Header("OAUTH_HEADER_MARKER") token: String, @Path("messageId") messageId: String): Observable<InboxMessageResponse>

    /**
     * Takes no token parameter, so no auth header is added here; the Long id is written into the
     * path as text.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @PUT("inbox/notification/markread/{notificationId}")
    fun markNotificationRead(@Path("notificationId") notificationId: Long): Observable<InboxMarkReadNotification>

    /**
     * The token is nullable, and Retrofit leaves out a header whose value is null.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("inbox/list")
    fun getInboxList(@Header("OAUTH_HEADER_MARKER") token: String?): Observable<InboxListResponse>

    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("inbox/unreadcount")
    fun getUnreadCount(@Header("OAUTH_HEADER_MARKER") token: String?): Observable<MessageUnreadCountResponse>
}
