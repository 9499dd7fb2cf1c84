/*
 * Caches one DeckSegment per segment id, creating and storing an empty one on the first lookup.
 */
package com.quavalor.seatmap.model.deck

internal class DeckAllSegments {
    private val map = mutableMapOf<Int, DeckSegment>()

    fun getSegmentDeckViewModel(segmentId: Int): DeckSegment {
        return map[segmentId] ?: let {
            DeckSegment().apply {
                map[segmentId] = this
            }
        }
    }
}
