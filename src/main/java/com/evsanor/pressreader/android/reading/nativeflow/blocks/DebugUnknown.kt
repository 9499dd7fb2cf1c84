/*
 * Placeholder for an unrecognised JSON block, pretty-printed once at construction.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

/**
 * Debug model to represent unknown component
 */
class DebugUnknown(jsonElement: JsonElement) : FlowBlock {
    val json: String = GsonBuilder().setPrettyPrinting().create().toJson(jsonElement)
    /**
     * Int.MAX_VALUE stays clear of the small type codes that other blocks use.
     */
    override val type = Int.MAX_VALUE
    override val token: String? = null

    override val itemId: Long
        get() = hashCode().toLong()
}
