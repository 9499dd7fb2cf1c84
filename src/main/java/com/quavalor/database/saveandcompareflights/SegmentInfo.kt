/*
 * Stored form of a segment, holding its legs in order.
 */
package com.quavalor.database.saveandcompareflights

data class SegmentInfo(
    val legInfos: List<LegInfo>
)
