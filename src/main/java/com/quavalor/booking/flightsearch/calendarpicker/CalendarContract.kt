/*
 * Defines the two sides of a flight calendar picker screen. The presenter takes the initial dates,
 * the trip type and user events from the picker. The view renders the selectable range, date
 * labels, prompts and submit state. Picker callbacks carry java.util.Date while initial loading
 * uses LocalDate, and attachView must run before any other presenter call.
 */
package com.quavalor.booking.flightsearch.calendarpicker

import com.quavalor.baseui.calendarview.CalendarPickerView

import java.util.Date

import org.threeten.bp.LocalDate

interface CalendarContract {

    interface CalendarPresenter {
        fun attachView(view: CalendarView)

        fun loadDates(departureDate: LocalDate?, returnDate: LocalDate?, tripType: String)

        fun onTripTypeChanged(tripType: String)

        fun onDepartureDateSelected(date: Date)

        fun onReturnDateSelected(date: Date)

        fun onFlexibleDatesToggled(isFlexible: Boolean)

        fun onDatesSelected(selectedDates: List<Date>, mode: CalendarPickerView.SelectionMode)

        fun onDatesCleared()
    }

    interface CalendarView {
        fun showCalendarSelection(departureDate: Date, returnDate: Date, selectedDates: List<Date>, mode: CalendarPickerView.SelectionMode)

        fun showOneWayDate(departureDate: LocalDate)

        fun showDateRange(departureDate: LocalDate, returnDate: LocalDate)

        fun showFlexibleDates()

        fun showFixedDates()

        fun showSelectReturnPrompt()

        fun showRangeSelectionPending()

        fun setDepartureText(date: String)

        fun setReturnText(date: String)

        fun setSubmitEnabled(isEnabled: Boolean)
    }
}
