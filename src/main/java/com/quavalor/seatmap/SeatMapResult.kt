/*
 * Closed set of seat map load outcomes, so a when over it can be exhaustive; the success and
 * mismatch cases carry data, and the rest are bare markers.
 */
package com.quavalor.seatmap

sealed class SeatMapResult {
    data class Success(val seatMapData: SeatMapData) : SeatMapResult()
    data class MismatchFailure(val isMslException: Boolean, val message: String) : SeatMapResult()
    /**
     * Defaults to an empty seat map, so this case always has seat map data even when none is
     * passed.
     */
    data class SeatDetailPnrMismatchFailureV4(val isMslException: Boolean, val message: String, val seatMapData: SeatMapData = SeatMapData.emptyInstance()) : SeatMapResult()
    /**
     * These are plain classes, not objects, so two instances are never equal; test for them with
     * is rather than ==.
     */
    class EndSegment : SeatMapResult()
    class UnavailableFailure : SeatMapResult()
    class GenericFailure : SeatMapResult()
}
