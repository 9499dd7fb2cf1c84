/*
 * Drives the calendar picker. loadDates formats and shows the incoming dates, builds the picker's
 * initial selection, enables submit when there are enough dates and copies the dates into the
 * shared TravelDates2 store. Later picker events write into that same store, and onTripTypeChanged
 * reads it back to redraw one-way or range dates. The view is held in a lateinit field, so
 * attachView must be called first or any other call throws.
 */
package com.quavalor.booking.flightsearch.calendarpicker

import com.quavalor.baseui.DateFormatter
import com.quavalor.baseui.DateProvider
import com.quavalor.baseui.calendarview.CalendarPickerView
import com.quavalor.booking.flightsearch.calendarpicker.CalendarContract.CalendarPresenter
import com.quavalor.booking.flightsearch.calendarpicker.CalendarContract.CalendarView
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag

import java.util.Date

import javax.inject.Inject

import org.threeten.bp.LocalDate

class CalendarPresenterImpl @Inject constructor(
    private val calendarInstanceHelper: FlightDateProvider,
    private val calendarDateStore: TravelDates2,
    private val dateFormatter: DateFormatter,
    private val dateConverter: DateConverter,
    private val dateProvider: DateProvider,
    private val flightSearchFeatureFlag: FlightSearchFeatureFlag
) : CalendarPresenter {
    companion object {
        /**
         * Pattern for both the departure and return labels: two-digit day, abbreviated month name,
         * four-digit year.
         */
        private const val CHANGE_DATE_FORMAT = "dd MMM yyyy"
    }

    private lateinit var view: CalendarView

    override fun attachView(view: CalendarView) {
        this.view = view
    }

    /**
     * The selectable range runs from today to the provider's maximum booking date. For example,
     * trip type R with a departure and no return gives one selected date, so submit is not enabled
     * and only the departure is stored.
     */
    override fun loadDates(departureDate: LocalDate?, returnDate: LocalDate?, tripType: String) {
        val today = dateProvider.today()
        val freshMaxBookingDate = calendarInstanceHelper.getMaxBookingDate()

        // Any trip type other than O or R falls back to single-date selection.
        val calendarMode = when (tripType) {
            "O" -> CalendarPickerView.SelectionMode.SINGLE
            "R" -> CalendarPickerView.SelectionMode.RANGE
            else -> CalendarPickerView.SelectionMode.SINGLE
        }

        updateDepartureText(departureDate)
        updateReturnText(returnDate)

        val selectedDates = buildSelectedDates(departureDate, returnDate)
        updateSubmitState(selectedDates, tripType)
        storeSelectedDates(departureDate, returnDate)

        view.showCalendarSelection(dateConverter.toDate(today), dateConverter.toDate(freshMaxBookingDate), selectedDates, calendarMode)
    }

    /**
     * In SINGLE mode the list must hold at least one date or indexing throws. In RANGE mode the
     * first and last entries become departure and return, while a lone date only signals that the
     * range is still open.
     */
    override fun onDatesSelected(selectedDates: List<Date>, mode: CalendarPickerView.SelectionMode) {
        when (mode) {
            CalendarPickerView.SelectionMode.SINGLE -> {
                calendarDateStore.departureDate = selectedDates[0]
            }
            CalendarPickerView.SelectionMode.RANGE -> {
                if (selectedDates.size == 1) {
                    view.showRangeSelectionPending()
                } else {
                    calendarDateStore.departureDate = selectedDates[0]
                    calendarDateStore.returnDate = selectedDates[selectedDates.size - 1]
                }
            }
        }
    }

    override fun onDatesCleared() {
        view.showSelectReturnPrompt()
    }

    override fun onTripTypeChanged(tripType: String) {
        // Trip types other than O and R are ignored, and the stored values are converted back to
        // LocalDate for the view.
        when (tripType) {
            "O" -> view.showOneWayDate(dateConverter.toLocalDate(calendarDateStore.departureDate))
            "R" -> view.showDateRange(dateConverter.toLocalDate(calendarDateStore.departureDate), dateConverter.toLocalDate(calendarDateStore.returnDate))
        }
    }

    override fun onDepartureDateSelected(date: Date) = updateDepartureText(dateConverter.toLocalDate(date))

    override fun onReturnDateSelected(date: Date) = updateReturnText(dateConverter.toLocalDate(date))

    /**
     * Requesting flexible dates while the flag is off shows fixed dates instead, and every other
     * combination shows flexible dates.
     */
    override fun onFlexibleDatesToggled(isFlexible: Boolean) {
        when {
            (isFlexible) && (!flightSearchFeatureFlag.enableOrbFlexibleDates()) -> {
                view.showFixedDates()
            }
            (isFlexible) && (flightSearchFeatureFlag.enableOrbFlexibleDates()) -> {
                view.showFlexibleDates()
            }
            else -> view.showFlexibleDates()
        }
    }

    private fun updateDepartureText(date: LocalDate?) {
        date?.let {
            val formattedDepartureDate = dateFormatter.formatDate(it, CHANGE_DATE_FORMAT)
            // formatDate must return non-null here, since a null result throws through the
            // assertion.
            view.setDepartureText(formattedDepartureDate!!)
        }
    }

    private fun updateReturnText(date: LocalDate?) {
        date?.let {
            val formattedReturnDate = dateFormatter.formatDate(it, CHANGE_DATE_FORMAT)
            view.setReturnText(formattedReturnDate!!)
        }
    }

    private fun buildSelectedDates(departureDate: LocalDate?, returnDate: LocalDate?): MutableList<Date> {
        val selectedDates = mutableListOf<Date>()
        departureDate?.let {
            selectedDates.add(dateConverter.toDate(departureDate))
        }
        returnDate?.let {
            selectedDates.add(dateConverter.toDate(returnDate))
        }
        return selectedDates
    }

    /**
     * This only ever enables submit: O needs one date, R needs two, and any other case leaves the
     * current state untouched.
     */
    private fun updateSubmitState(selectedDates: MutableList<Date>, tripType: String) {
        when {
            selectedDates.isNotEmpty() && tripType == "O" -> view.setSubmitEnabled(true)
            selectedDates.isNotEmpty() && tripType == "R" -> {
                if (selectedDates.size > 1) {
                    view.setSubmitEnabled(true)
                }
            }
        }
    }

    /**
     * A null argument leaves the matching store field as it was, so a partial load keeps earlier
     * values.
     */
    private fun storeSelectedDates(departureDate: LocalDate?, returnDate: LocalDate?) {
        departureDate?.let {
            calendarDateStore.departureDate = dateConverter.toDate(it)
        }
        returnDate?.let {
            calendarDateStore.returnDate = dateConverter.toDate(it)
        }
    }
}
