/*
 * Holds one page-view analytics record. Device, OS, application, session and view parameters stay
 * raw Gson JSON objects, and previousId may be null.
 */
package com.evsanor.pressreader.android.core.net.model

import com.google.gson.JsonObject

data class PageViewAnalyticsEvent(
    val id: String,
    val device: JsonObject,
    val os: JsonObject,
    val previousId: String?,
    val application: JsonObject,
    val session: JsonObject,
    val timestamp: String,
    val userTimeOffset: Long,
    val viewType: String,
    val viewParams: JsonObject
)
