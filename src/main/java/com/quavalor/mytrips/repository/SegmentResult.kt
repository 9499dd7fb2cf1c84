/*
 * Result of a segment lookup: either two segments with a device uid, or Empty with nothing.
 */
package com.quavalor.mytrips.repository

import com.quavalor.database.trip.entity.FlightSegmentEntity

sealed class SegmentResult {
    data class Success(val firstSegment: FlightSegmentEntity, val secondSegment: FlightSegmentEntity, val deviceUid: String) : SegmentResult()
    class Empty : SegmentResult()
}
