/*
 * Holds the string IDs of inbox messages for one delete request.
 */
package com.quavalor.msl.inbox.delete

import androidx.annotation.Keep

@Keep
data class DeleteMessageRequest(val messageIds: List<String>)
