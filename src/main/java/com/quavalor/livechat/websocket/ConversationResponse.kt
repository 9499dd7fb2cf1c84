/*
 * Wraps a batch of activities and a watermark. Null becomes an empty list or an empty string.
 */
package com.quavalor.livechat.websocket

import androidx.annotation.Keep

@Keep
data class ConversationResponse(
    private val activities: List<Activity>?,
    private val watermark: String?
) {

  fun getActivities(): List<Activity> {
    return activities ?: emptyList()
  }

  fun getWatermark(): String {
    return watermark ?: ""
  }

}
