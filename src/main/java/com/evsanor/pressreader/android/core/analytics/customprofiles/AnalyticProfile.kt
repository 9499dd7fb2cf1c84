package com.evsanor.pressreader.android.core.analytics.customprofiles

import com.google.gson.annotations.SerializedName

/**
 * A publisher's own analytics account for its titles: which service counts the hits (type 1
 * Google Analytics, 2 OJD), the tracker id there, and the page address to report for each event
 * ("issue.open", "pageview.zoom", ...), with {cid}, {date}, {page}, {articleId} and {trackerId}
 * placeholders.
 */
class AnalyticProfile {
    @JvmField
    @SerializedName("id")
    var id: String = ""

    @JvmField
    @SerializedName("version")
    var version: Long = 0

    @JvmField
    @SerializedName("type")
    var type: Int = 0

    @JvmField
    @SerializedName("trackerId")
    var trackerID: String = ""

    @JvmField
    @SerializedName("events")
    var events: Map<String, String> = emptyMap()

    fun getEvent(key: String): String? = events[key]

    /**
     * A profile from the analytics profiles service's JSON.
     */
    object JsonParser {
        @JvmStatic
        fun parse(json: com.google.gson.JsonElement): AnalyticProfile =
            com.google.gson.Gson().fromJson(json, AnalyticProfile::class.java)
    }
}
