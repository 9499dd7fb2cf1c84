package com.evsanor.pressreader.android.core.analytics.readingmap.model

import com.google.gson.JsonObject

/**
 * What was on screen during one stretch of reading; ReadingMapHelper stamps its times.
 */
abstract class ReadingMapFrame {
    var startTime: Long = 0
    var playingTime: Long = 0
    var pausingTime: Long = 0

    open fun toJson(): JsonObject = JsonObject().apply {
        addProperty("start", startTime)
        addProperty("playing", playingTime)
        addProperty("pausing", pausingTime)
    }
}
