/*
 * Builds the row models for the seat selection list from SeatSelectedData passengers and segments.
 * For passenger rows, price text is made by getAmount and then displayAmount, so the view holder
 * only has to decide visibility. Seat-edit models get a flag from checkAllSeatsSelected, and the
 * segment fields are copied across. The injected converter, formatter and icon mapper turn codes
 * and amounts into resources and text. The helper keeps no state of its own, so its methods can be
 * called in any order.
 */
package com.quavalor.mbseat.seatselection.list.passenger

import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.flights.support.CabinClassCodeConverter
import com.quavalor.mbseat.seatselection.SeatSelectedData
import com.quavalor.mbseat.seatselection.list.checkin.MbSeatSelectionCheckInMessageViewModel
import com.quavalor.mbseat.seatselection.list.checkin.MbSeatSelectionPassengersCheckInViewModel
import com.quavalor.mbseat.seatselection.list.message.MbSeatSelectionMessageViewModel
import com.quavalor.mbseat.seatselection.list.overview.CarrierIconMapper
import com.quavalor.mbseat.seatselection.list.overview.MbSeatSelectionOverviewViewModel
import com.quavalor.mbseat.seatselection.list.seatedit.MbSeatSelectionSeatEditViewModel

import java.math.BigDecimal

import javax.inject.Inject

class MbSeatSelectionViewModelHelper @Inject constructor(
    private val cabinClassCodeConverter: CabinClassCodeConverter,
    private val currencyFormatter: CurrencyFormatter,
    private val carrierIconMapper: CarrierIconMapper
) {

    /**
     * The amount is formatted before the status check in displayAmount, so a "Not Selected"
     * passenger with an amount still passes through the formatter, but that text is then
     * discarded.
     */
    fun getPassengerViewModel(passenger: SeatSelectedData.Passenger, precision: Int, currency: String): MbSeatSelectionPassengersViewModel {
        val amount = getAmount(passenger.amount, precision)
        return MbSeatSelectionPassengersViewModel(
            passenger.passengerName,
            passenger.seatNumber,
            displayAmount(passenger, currency, amount),
            passenger.seatStatus
        )
    }

    fun getCheckInMessageViewModel(checkedInType: Int): MbSeatSelectionCheckInMessageViewModel {
        return MbSeatSelectionCheckInMessageViewModel(checkedInType)
    }

    fun getPassengerCheckInViewModel(passenger: SeatSelectedData.Passenger): MbSeatSelectionPassengersCheckInViewModel {
        return MbSeatSelectionPassengersCheckInViewModel(passenger.passengerName, passenger.seatNumber)
    }

    fun getMessageViewModel(isScoot: Boolean, cabinClassCode: String?): MbSeatSelectionMessageViewModel {
        return MbSeatSelectionMessageViewModel(isScoot, cabinClassCode)
    }

    /**
     * The cabin class code becomes both a color drawable and a label resource through the
     * converter. Only the operating airline code is mapped to an icon; the marketing code is
     * passed through as plain text.
     */
    fun getOverviewViewModel(origin: String,
                             destination: String,
                             cabinClassCode: String?,
                             airlineName: String,
                             marketingAirlineCode: String,
                             flightNumber: String,
                             operatingAirlineCode: String): MbSeatSelectionOverviewViewModel {

        return MbSeatSelectionOverviewViewModel(
            origin,
            destination,
            cabinClassCodeConverter.getClassColorDrawableRes(cabinClassCode),
            cabinClassCodeConverter.getClassStringRes(cabinClassCode),
            airlineName,
            marketingAirlineCode,
            flightNumber,
            carrierIconMapper.getIcon(operatingAirlineCode)
        )
    }

    /**
     * segment.sellingClass must be non-null, or the !! below throws NullPointerException. Every
     * other segment field is passed through unchanged.
     */
    fun getSeatEditViewModel(
        bookingReference: String,
        lastName: String,
        currencyCode: String,
        segment: SeatSelectedData.Segment,
        sessionId: String
    ): MbSeatSelectionSeatEditViewModel {
        val allSeatsSelected = checkAllSeatsSelected(segment.seatDetail)
        return MbSeatSelectionSeatEditViewModel(
            allSeatsSelected,
            bookingReference,
            lastName,
            segment.flightNumber,
            segment.operatingAirlineCode,
            segment.marketingAirlineCode,
            segment.originAirportCode,
            segment.destinationAirportCode,
            segment.departureDateTime,
            segment.cabinClassCode,
            segment.airlineName,
            segment.aircraftType,
            segment.segmentId,
            segment.isAllFailure,
            segment.isAtLeastOneFailure,
            currencyCode,
            sessionId,
            segment.sellingClass!!
        )
    }

    /**
     * A null seatDetail or an empty passenger list counts as all selected. For example, seat
     * numbers "12A" and "" give false, while "12A" and "12B" give true.
     */
    private fun checkAllSeatsSelected(seatDetail: SeatSelectedData.SeatDetail?): Boolean {
        seatDetail?.let {
            for (passenger in seatDetail.passengers) {
                if (passenger.seatNumber.isNullOrEmpty()) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * The status check comes first. With currency "USD", "Not Selected" gives "USD -" even when an
     * amount exists. A non-null amount formatted as "12.50" gives "USD 12.50". With no amount and
     * any other status the result is null, and the view holder then hides the price.
     */
    private fun displayAmount(passenger: SeatSelectedData.Passenger, currency: String, amount: String?): String? {
        return when {
            passenger.seatStatus == "Not Selected" -> "$currency -"

            passenger.amount != null -> "$currency $amount"

            else -> null
        }
    }

    /**
     * A null amount returns null without calling the formatter. precision is passed to it
     * unchanged.
     */
    private fun getAmount(amount: BigDecimal?, precision: Int): String? {
        return amount?.let {
            currencyFormatter.format(amount, precision)
        }
    }
}
