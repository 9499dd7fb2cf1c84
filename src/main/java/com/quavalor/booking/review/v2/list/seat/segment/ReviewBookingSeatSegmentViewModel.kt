/*
 * Holds the read-only data for one flight segment's seat section in a booking review: origin and
 * destination city names, and each passenger's seat detail and seat status. getType reports the
 * constant 6 for CibViewState, and segmentId is stored but has no getter.
 */
package com.quavalor.booking.review.v2.list.seat.segment

import viewstate.CibViewState

class ReviewBookingSeatSegmentViewModel(
    private val segmentId: Int,
    private val originCityName: String,
    private val destinationCityName: String,
    private val passengers: List<SeatPassengerModel>
) : CibViewState {

    override fun getType() = 6

    fun getDestinationCityName() = destinationCityName

    fun getOriginCityName() = originCityName

    fun getPassengers() = passengers

    data class SeatPassengerModel(
        private val passengerId: String,
        private val displayName: String,
        private val seatDetail: SeatDetail,
        private val seatStatus: SeatStatus
    ) {
        fun getDisplayName() = displayName

        fun getSeatDetail() = seatDetail

        fun getSeatStatus() = seatStatus
    }

    /**
     * seatNumber may be null, while seatPrice is always a non-null String.
     */
    data class SeatDetail(
        private val seatNumber: String?,
        private val seatPrice: String
    ) {

        fun getSeatNumber() = seatNumber

        fun getSeatPrice() = seatPrice
    }

    enum class SeatStatus {
        SELECTED, NOT_SELECTED, NOT_CONFIRMED
    }
}
