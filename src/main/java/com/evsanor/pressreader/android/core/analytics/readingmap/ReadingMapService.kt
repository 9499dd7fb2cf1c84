package com.evsanor.pressreader.android.core.analytics.readingmap

import com.evsanor.pressreader.android.core.analytics.readingmap.model.ReadingMapEntity
import com.evsanor.pressreader.android.core.analytics.readingmap.model.ReadingMapFrame
import com.google.gson.JsonArray
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Collects the reading-map records of the session (what was read and for how long). The records
 * are kept until taken; nothing is sent from the device.
 */
@Singleton
class ReadingMapService @Inject constructor() {

    private val records = JsonArray()

    @Synchronized
    fun add(entity: ReadingMapEntity, frame: ReadingMapFrame) {
        records.add(entity.toJson().apply { add("frame", frame.toJson()) })
    }

    /**
     * The records collected so far; they are then forgotten.
     */
    @Synchronized
    fun take(): JsonArray {
        val copy = records.deepCopy()
        while (records.size() > 0) records.remove(0)
        return copy
    }

}
