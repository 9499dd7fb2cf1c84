/*
 * Keeps one DeckData per location string and exposes the map read-only.
 */
package com.quavalor.seatmap.model.deck

internal class DeckSegment {
    private val mutableDataMap = mutableMapOf<String, DeckData>()

    val dataMap: Map<String, DeckData>
        get() = mutableDataMap

    /**
     * A missing location gets a new empty DeckData stored and returned, so the result is never
     * null.
     */
    fun getDeckViewModel(location: String): DeckData? =
        if (mutableDataMap.containsKey(location)) mutableDataMap[location]
        else DeckData().apply { mutableDataMap[location] = this }
}
