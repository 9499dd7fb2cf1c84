/*
 * Turns the cached seat-selection data into the flat, ordered list of row view models that the
 * seat-selection list shows. generateViewModels reads the booking and session id from
 * MbSeatSessionCache and walks the segments in order. For each segment it appends either a message
 * block (OAL segments) or a passenger block followed by an optional check-in block, and it adds at
 * most one confirmation row at the very end. Rows come from MbSeatSelectionViewModelHelper or from
 * the plain footer, divider and confirmation classes, and the private predicates decide which
 * blocks and passengers appear. The factory holds no state of its own, so each call rebuilds the
 * list from whatever the cache holds at that moment.
 */
package com.quavalor.mbseat.seatselection.list

import com.quavalor.mbseat.seatselection.MbSeatSessionCache
import com.quavalor.mbseat.seatselection.SeatSelectedData
import com.quavalor.mbseat.seatselection.list.confirmation.MbSeatSelectionConfirmationViewModel
import com.quavalor.mbseat.seatselection.list.divider.MbSeatSelectionDividerViewModel
import com.quavalor.mbseat.seatselection.list.footer.MbSeatSelectionGreyFooterViewModel
import com.quavalor.mbseat.seatselection.list.passenger.MbSeatSelectionViewModelHelper
import com.quavalor.mbseat.seatselection.list.whitefooter.MbSeatSelectionWhiteFooterViewModel

import javax.inject.Inject

class MbSeatSelectionListViewModelFactory @Inject constructor(
    private val mbSeatSelectionViewModelHelper: MbSeatSelectionViewModelHelper,
    private val mbSeatSessionCache: MbSeatSessionCache,
) {

    /**
     * goToPayment and resetAfterFailure are only passed on to the confirmation row.
     */
    fun generateViewModels(
        goToPayment: Boolean = false,
        resetAfterFailure: Boolean = false,
    ): List<MbSeatSelectionListViewModel> {
        val seatSelectedData = mbSeatSessionCache.seatSelectedData
        val sessionId = mbSeatSessionCache.sessionId
        val viewModelList: MutableList<MbSeatSelectionListViewModel> = mutableListOf()
        // When the cache holds no seat data, nothing is added and an empty list is returned.
        seatSelectedData?.let {
            // This is computed once over all segments, so the confirmation row, if any, comes
            // after every segment block.
            val showConfirmation = isSeatSelected(seatSelectedData)
            seatSelectedData.segments.forEach { segment ->
                if (segment.oalSegment) {
                    viewModelList += getSegmentMessageViewModels(
                        segment.originCityName,
                        segment.destinationCityName,
                        segment.cabinClassCode,
                        segment.checkInWindowOpen,
                        segment.airlineName,
                        segment.marketingAirlineCode,
                        segment.flightNumber,
                        segment.operatingAirlineCode
                    )
                } else {
                    viewModelList += getSegmentPassengerDetailsViewModels(
                        seatSelectedData.bookingReference,
                        seatSelectedData.lastName,
                        seatSelectedData.currencyCode,
                        segment,
                        sessionId
                    )
                    // The check-in block is added only when the window is open and at least one
                    // passenger on this segment counts as seated by isPassengerSelectedSeat.
                    if (segment.checkInWindowOpen && hasSeatSelected(segment)) {
                        // This tests the first segment of the whole booking, not the current one.
                        // With segments [OAL, non-OAL], each later non-OAL segment gets the
                        // cannot-check-in block instead of the checked-in/not-checked-in split.
                        if (firstSegmentIsOal(seatSelectedData.segments)) {
                            viewModelList += getSegmentCannotCheckInViewModels(segment)
                        } else {
                            viewModelList += getSegmentPassengerHasSelectedDetailsViewModels(segment)
                        }
                    }
                }
            }
            if (showConfirmation) {
                viewModelList += MbSeatSelectionConfirmationViewModel(goToPayment, resetAfterFailure)
            }
        }
        return viewModelList
    }

    /**
     * Returns false for an empty segment list.
     */
    private fun firstSegmentIsOal(segments: List<SeatSelectedData.Segment>): Boolean {
        return (segments.firstOrNull()?.oalSegment ?: false)
    }

    /**
     * Negating "all false" means "any passenger in any segment has isSeatSelected true". A missing
     * seatDetail or passenger list counts as false, and an empty segment list gives false. This
     * reads the raw flag, not isPassengerSelectedSeat.
     */
    private fun isSeatSelected(seatSelectedData: SeatSelectedData): Boolean {
        return !seatSelectedData.segments.map { segment ->
            segment.seatDetail?.passengers?.any { passenger -> passenger.isSeatSelected } ?: false
        }.all { it.not() }
    }

    /**
     * Builds three rows for an OAL segment: an overview header whose cabin class is filtered
     * through getCabinClass, a message row that gets the unfiltered cabin class and whether the
     * operator is TR, and a white footer.
     */
    private fun getSegmentMessageViewModels(
        origin: String,
        destination: String,
        cabinClassCode: String?,
        checkInWindowOpen: Boolean,
        airlineName: String,
        marketingAirlineCode: String,
        flightNumber: String,
        operatingAirlineCode: String,
    ): List<MbSeatSelectionListViewModel> {
        val list = mutableListOf<MbSeatSelectionListViewModel>()
        // header
        list += mbSeatSelectionViewModelHelper.getOverviewViewModel(
            origin,
            destination,
            getCabinClass(checkInWindowOpen, operatingAirlineCode, cabinClassCode),
            airlineName,
            marketingAirlineCode,
            flightNumber,
            operatingAirlineCode
        )

        // content
        // more info
        list += mbSeatSelectionViewModelHelper.getMessageViewModel(
            isScoot(operatingAirlineCode),
            cabinClassCode
        )

        list += MbSeatSelectionWhiteFooterViewModel()

        return list
    }

    /**
     * Builds the block for a non-OAL segment: an overview header with the unfiltered cabin class,
     * an optional seat-edit row, a divider before each listed passenger, and a closing grey
     * footer.
     */
    private fun getSegmentPassengerDetailsViewModels(
        bookingReference: String,
        lastName: String,
        currencyCode: String,
        segment: SeatSelectedData.Segment,
        sessionId: String,
    ): List<MbSeatSelectionListViewModel> {

        val list = mutableListOf<MbSeatSelectionListViewModel>()

        // header
        list += mbSeatSelectionViewModelHelper.getOverviewViewModel(
            segment.originCityName,
            segment.destinationCityName,
            segment.cabinClassCode,
            segment.airlineName,
            segment.marketingAirlineCode,
            segment.flightNumber,
            segment.operatingAirlineCode
        )
        // The edit row is shown when the window is closed or not every passenger is seated. With
        // no passenger data, allPassengerSelectedSeat is false and the row appears, while an empty
        // passenger list makes all() true and hides the row when the window is open.
        if (!segment.checkInWindowOpen || !allPassengerSelectedSeat(segment)) {
            // content
            // edit seat
            list += mbSeatSelectionViewModelHelper.getSeatEditViewModel(
                bookingReference,
                lastName,
                currencyCode,
                segment,
                sessionId
            )
        }

        //passenger
        segment.seatDetail?.passengers?.let {
            // With the window open, seated passengers are left out here because generateViewModels
            // lists them in the check-in block it adds afterwards.
            if (segment.checkInWindowOpen) {
                it.forEach { passenger ->
                    if (!isPassengerSelectedSeat(passenger)) {
                        list += MbSeatSelectionDividerViewModel()
                        list += mbSeatSelectionViewModelHelper.getPassengerViewModel(
                            passenger,
                            segment.precision,
                            segment.currencyCode
                        )
                    }
                }
            } else {
                it.forEach { passenger ->
                    list += MbSeatSelectionDividerViewModel()
                    list += mbSeatSelectionViewModelHelper.getPassengerViewModel(
                        passenger,
                        segment.precision,
                        segment.currencyCode
                    )
                }
            }
        }
        list += MbSeatSelectionGreyFooterViewModel()

        return list
    }

    /**
     * Used when the booking's first segment is OAL: one check-in message row built with argument
     * 2, then a check-in row for each seated passenger, then a grey footer.
     */
    private fun getSegmentCannotCheckInViewModels(segment: SeatSelectedData.Segment): List<MbSeatSelectionListViewModel> {
        val list = mutableListOf<MbSeatSelectionListViewModel>()
        list += mbSeatSelectionViewModelHelper.getCheckInMessageViewModel(2)
        segment.seatDetail?.passengers?.forEach { passenger ->
            if (isPassengerSelectedSeat(passenger)) {
                list += mbSeatSelectionViewModelHelper.getPassengerCheckInViewModel(passenger)
            }
        }
        list += MbSeatSelectionGreyFooterViewModel()

        return list
    }

    /**
     * Splits seated passengers into two groups, checked-in first and not-checked-in second. Each
     * group gets its message row (argument 0 or 1) only when it has at least one member, and the
     * grey footer is always added.
     */
    private fun getSegmentPassengerHasSelectedDetailsViewModels(segment: SeatSelectedData.Segment): List<MbSeatSelectionListViewModel> {
        val list = mutableListOf<MbSeatSelectionListViewModel>()
        if (isSelectedSeatAndCheckedIn(segment)) {
            list += mbSeatSelectionViewModelHelper.getCheckInMessageViewModel(0)

            segment.seatDetail?.passengers?.let {
                it.forEach { passenger ->
                    if (passenger.isCheckedIn && isPassengerSelectedSeat(passenger)) {
                        list += mbSeatSelectionViewModelHelper.getPassengerCheckInViewModel(passenger)
                    }
                }
            }
        }
        if (isSelectedSeatAndNotCheckedIn(segment)) {
            list += mbSeatSelectionViewModelHelper.getCheckInMessageViewModel(1)
            segment.seatDetail?.passengers?.forEach { passenger ->
                if (!passenger.isCheckedIn && isPassengerSelectedSeat(passenger)) {
                    list += mbSeatSelectionViewModelHelper.getPassengerCheckInViewModel(passenger)
                }
            }
        }
        list += MbSeatSelectionGreyFooterViewModel()
        return list
    }

    private fun isSelectedSeatAndCheckedIn(segment: SeatSelectedData.Segment): Boolean {
        return segment.seatDetail?.passengers?.any { passenger -> passenger.isCheckedIn && isPassengerSelectedSeat(passenger) } ?: false
    }

    private fun isSelectedSeatAndNotCheckedIn(segment: SeatSelectedData.Segment): Boolean {
        return segment.seatDetail?.passengers?.any { passenger -> !passenger.isCheckedIn && isPassengerSelectedSeat(passenger) } ?: false
    }

    private fun hasSeatSelected(segment: SeatSelectedData.Segment): Boolean {
        return segment.seatDetail?.passengers?.any { passenger -> isPassengerSelectedSeat(passenger) } ?: false
    }

    /**
     * A null seatDetail or passenger list gives false, and an empty list gives true.
     */
    private fun allPassengerSelectedSeat(segment: SeatSelectedData.Segment): Boolean {
        return segment.seatDetail?.passengers?.all { passenger -> isPassengerSelectedSeat(passenger) } ?: false
    }

    /**
     * Uses Kotlin's nullable String.equals, so a null code yields false, and "tr" matches as well
     * as "TR".
     */
    private fun isScoot(operatingAirlineCode: String?) = operatingAirlineCode.equals(SCOOT_OPERATION_AIRLINE_CODE, ignoreCase = true)

    /**
     * Example: with the window closed and operator "XY" this returns null, so the header omits the
     * cabin class. With operator "TR", or with any open window, cabinClassCode passes through
     * unchanged.
     */
    private fun getCabinClass(
        checkInWindowOpen: Boolean,
        operatingAirlineCode: String?,
        cabinClassCode: String?,
    ): String? {
        return if (checkInWindowOpen || isScoot(operatingAirlineCode)) {
            cabinClassCode
        } else {
            null
        }
    }

    /**
     * A passenger counts as seated when a seat number exists and either the status equals exactly
     * "Confirmed" (case-sensitive) or the isSeatSelected flag is false. A seat number with the
     * flag true and any other status does not count.
     */
    private fun isPassengerSelectedSeat(passenger: SeatSelectedData.Passenger): Boolean {
        return (passenger.seatNumber != null && passenger.seatStatus != null && passenger.seatStatus == "Confirmed")
                ||
                (passenger.seatNumber != null && passenger.isSeatSelected.equals(false))
    }
}

/**
 * isScoot compares this value without regard to case.
 */
private const val SCOOT_OPERATION_AIRLINE_CODE = "TR"
