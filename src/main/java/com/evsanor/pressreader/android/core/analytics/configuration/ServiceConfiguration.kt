/*
 * One service's analytics settings: an optional default switch and an optional map of per-event
 * switches keyed by event name.
 */
package com.evsanor.pressreader.android.core.analytics.configuration

import com.google.gson.annotations.SerializedName

data class ServiceConfiguration(
        @SerializedName("defaultEnabled") val defaultEnabled: Boolean?,
        @SerializedName("events") val events: HashMap<String, EventConfiguration?>?
)
