/*
 * Pairs the calendar screen with its presenter: the activity implements View, and Presenter
 * receives its lifecycle, selection and Next events. Dates arrive from the calendar as
 * java.util.Date and leave for navigation as LocalDate.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar.v2

import com.quavalor.faredeals.OutboundPeriods

import java.util.Date

import org.threeten.bp.LocalDate

internal class FareDealsCalendarPickerContract {

    /**
     * There is no clearDepartureDate here, so the presenter can clear only the return label
     * through this interface.
     */
    internal interface View {
        fun initCalendar(minDate: Date, maxDate: Date, selectedDates: List<Date>)
        fun displayDepartureDate(formattedDate: String)
        fun displayReturnDate(formattedDate: String)
        fun clearReturnDate()
        fun proceedToPassengerSelection(departureDate: LocalDate, returnDate: LocalDate)
        fun showMinStayPopup(departureDate: LocalDate, returnDate: LocalDate)
        fun showMaxStayPopup(departureDate: LocalDate, returnDate: LocalDate)
        fun showTravelWithinOutboundPeriodPopup(departureDate: LocalDate, returnDate: LocalDate)
        fun showGenericError()
    }

    internal interface Presenter {
        fun setView(view: View)
        fun onViewPaused()
        /**
         * Only the minimum stay is given at creation. The maximum stay arrives later with
         * onNextButtonClicked, along with the periods again.
         */
        fun onViewCreated(
            outboundPeriods: List<OutboundPeriods>?,
            advancedPurchase: String?,
            travelCompletionDate: String?,
            minimumStay: String?
        )

        /**
         * Receives the calendar's whole selection, called before updateDepartureDate or
         * updateReturnDate for the same tap.
         */
        fun onDateSelected(selectedDates: List<Date>)
        fun updateDepartureDate(date: Date)
        fun updateReturnDate(date: Date)
        fun onNextButtonClicked(
            minStay: String?,
            maxStay: String?,
            outboundPeriods: List<OutboundPeriods>?
        )
    }
}
