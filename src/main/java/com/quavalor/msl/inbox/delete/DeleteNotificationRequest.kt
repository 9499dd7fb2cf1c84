/*
 * Holds numeric notification IDs for one delete request.
 */
package com.quavalor.msl.inbox.delete

import androidx.annotation.Keep

@Keep
data class DeleteNotificationRequest(
    val notificationIds: List<Long>
)
