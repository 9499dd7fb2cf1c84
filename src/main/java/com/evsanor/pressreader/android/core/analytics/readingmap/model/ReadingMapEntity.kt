package com.evsanor.pressreader.android.core.analytics.readingmap.model

import com.google.gson.JsonObject

/**
 * One reading-map record: what is being read (a newspaper page view, a document, an article or
 * the text flow) together with the device, system, app and session it is read on. The last four
 * are the same for every record and are set once, by the app configuration.
 */
class ReadingMapEntity(val type: String) {

    /**
     * The record as the reading-map service receives it.
     */
    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("type", type)
        add("device", deviceJson)
        add("os", osJson)
        add("app", appJson)
        add("session", sessionJson)
    }

    companion object {
        @JvmStatic
        var deviceJson: JsonObject = JsonObject()

        @JvmStatic
        var osJson: JsonObject = JsonObject()

        @JvmStatic
        var appJson: JsonObject = JsonObject()

        @JvmStatic
        var sessionJson: JsonObject = JsonObject()

        @JvmStatic
        fun createNewspaperEntity() = ReadingMapEntity("newspaper")

        @JvmStatic
        fun createDocumentEntity() = ReadingMapEntity("document")

        @JvmStatic
        fun createArticleEntity() = ReadingMapEntity("article")

        @JvmStatic
        fun createNativeFlowEntity(mode: Any?) = ReadingMapEntity("flow" + (mode?.let { ".$it" } ?: ""))
    }
}
