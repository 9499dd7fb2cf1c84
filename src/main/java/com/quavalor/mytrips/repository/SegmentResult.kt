package com.quavalor.mytrips.repository

import com.quavalor.database.trip.entity.FlightSegment2

/**
 * Either both segments with the device UID, or nothing at all.
 */
sealed class SegmentResult {
    data class Success(val firstSegment: FlightSegment2, val secondSegment: FlightSegment2, val deviceUid: String) : SegmentResult()
    class Empty : SegmentResult()
}
