/*
 * Drives a fare-deal date picker. When the view is created, it zips two date streams from the
 * factory into a bookable range and asks the view to draw the calendar; if the range is inverted
 * or a stream fails, it shows an error instead. Selected dates are saved to CalendarDateStore. The
 * Next button reads them back and checks them against the outbound period and the minimum and
 * maximum stay before continuing. setView must run before any call that reaches the lateinit view,
 * and subscriptions are cleared on pause.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar.v2

import com.quavalor.basesupport.DateConverter
import com.quavalor.basesupport.DateFormatter
import com.quavalor.baseui.calendarview.CalendarDateStore
import com.quavalor.faredeals.OutboundPeriods
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarFactory

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import org.threeten.bp.LocalDate

class FareDealsCalendarPickerPresenter @Inject
constructor(private val calendarDateStore: CalendarDateStore, private val dateConverter: DateConverter,
            private val dateFormatter: DateFormatter, private val fareDetailsCalendarFactory: FareDetailsCalendarFactory,
            private val compositeDisposable: CompositeDisposable) : FareDealsCalendarPickerContract.Presenter {

    private lateinit var view: FareDealsCalendarPickerContract.View

    companion object {
        const val DATE_PATTERN = "dd MMM yyyy"
    }

    override fun onViewCreated(outboundPeriods: List<OutboundPeriods>?, advancedPurchase: String?,
                               travelCompletionDate: String?, minimumStay: String?) {

        val fromDate = fareDetailsCalendarFactory.getFromDate(outboundPeriods, advancedPurchase)
        val toDate = fareDetailsCalendarFactory.getToDate(travelCompletionDate)
        // zip emits only once both streams have emitted, pairing their values in order. For
        // example, from 100 and to 200 give Pair(100, 200), read as epoch milliseconds below.
        val disposableDate = Observable.zip(fromDate, toDate, BiFunction { first: Long, second: Long -> Pair(first, second) })
                .subscribe({ travelDate ->
                    if (travelDate.second >= travelDate.first) {
                        view.initCalendar(Date(travelDate.first), Date(travelDate.second), ArrayList())
                    } else {
                        view.showGenericError()
                    }
                }, {
                    it.printStackTrace()
                    view.showGenericError()
                })
        // Kept here so onViewPaused can dispose it; if the view pauses before both dates arrive,
        // the calendar is never initialised.
        compositeDisposable.add(disposableDate)
    }

    override fun onViewPaused() {
        // clear disposes current subscriptions but leaves the container reusable on the next
        // onViewCreated.
        compositeDisposable.clear()
    }

    override fun updateDepartureDate(date: Date) {
        displayDepartureDate(dateConverter.convertToThreeTenLocalDate(date))
    }

    override fun updateReturnDate(date: Date) {
        displayReturnDate(dateConverter.convertToThreeTenLocalDate(date))
    }

    // The formatter may return null, in which case the display helpers below skip the view update.
    private fun convertDateToString(localDate: LocalDate): String? {
        return dateFormatter.formatDate(localDate, DATE_PATTERN)
    }

    private fun displayDepartureDate(date: LocalDate?) {
        val departureDate = date?.let { convertDateToString(it) }
        departureDate?.let {
            view.displayDepartureDate(departureDate)
        }
    }

    private fun displayReturnDate(date: LocalDate?) {
        val returnDate = date?.let { convertDateToString(it) }
        returnDate?.let {
            view.displayReturnDate(returnDate)
        }
    }

    override fun onDateSelected(selectedDates: List<Date>) {
        // A single date clears the return date and saves nothing. With two or more dates, the
        // first becomes departure and the last becomes return, so [3 May, 4 May, 5 May] stores 3
        // May and 5 May.
        if (selectedDates.size == 1) {
            view.clearReturnDate()
        } else {
            calendarDateStore.saveDepartureDate(selectedDates[0])
            calendarDateStore.saveReturnDate(selectedDates[selectedDates.size - 1])
        }
    }

    override fun onNextButtonClicked(minStay: String?, maxStay: String?, outboundPeriods: List<OutboundPeriods>?) {
        val departureDate = calendarDateStore.getDepartureDate()
        val departureDateAsLocalDate = dateConverter.convertToThreeTenLocalDate(departureDate)
        val returnDate = calendarDateStore.getReturnDate()
        val returnDateAsLocalDate = dateConverter.convertToThreeTenLocalDate(returnDate)

        // The outbound-period check takes priority; stay limits are checked only once it passes.
        val isWithinOutboundPeriod = fareDetailsCalendarFactory.isWithinOutboundPeriod(departureDate, outboundPeriods)

        if (!isWithinOutboundPeriod) {
            view.showTravelWithinOutboundPeriodPopup(departureDateAsLocalDate, returnDateAsLocalDate)
        } else {
            // Stay rules apply only when at least one of minStay or maxStay is non-blank.
            if ((minStay != null && !minStay.isBlank()) || (maxStay != null && !maxStay.isBlank())) {
                val minDate = fareDetailsCalendarFactory.addMinOrMaxDaysToDate(departureDate, minStay)
                val maxDate = fareDetailsCalendarFactory.addMinOrMaxDaysToDate(departureDate, maxStay)
                // If adding the days yields the departure date itself, that bound is not enforced.
                // For example, with departure 1 Jun and minDate 4 Jun, a return of 2 Jun shows the
                // min-stay popup.
                if (departureDate!= minDate && returnDate < minDate) {
                    view.showMinStayPopup(departureDateAsLocalDate, returnDateAsLocalDate)
                } else if (departureDate!= maxDate && returnDate > maxDate) {
                    view.showMaxStayPopup(departureDateAsLocalDate, returnDateAsLocalDate)
                } else {
                    view.proceedToPassengerSelection(departureDateAsLocalDate, returnDateAsLocalDate)
                }
            } else {
                view.proceedToPassengerSelection(departureDateAsLocalDate, returnDateAsLocalDate)
            }
        }
    }

    override fun setView(view: FareDealsCalendarPickerContract.View) {
        this.view = view
    }
}
