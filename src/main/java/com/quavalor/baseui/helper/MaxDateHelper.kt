/*
 * Pulls a date picker back to its maximum date when the day it shows falls after that date.
 */
package com.quavalor.baseui.helper

import android.widget.DatePicker

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class MaxDateHelper @Inject constructor() {

    fun handleMaxDate(datePicker: DatePicker) {
        val day = datePicker.dayOfMonth
        val month = datePicker.month
        val year = datePicker.year
        val calendar = Calendar.getInstance()
        // Midnight of the shown day, so only a calendar day later than maxDate's day counts as
        // greater.
        calendar.set(year, month, day, 0, 0, 0)
        val chosenDate = calendar.time
        val maxDate = Date(datePicker.maxDate)
        if (isChosenDateGreaterThanMaxDate(chosenDate, maxDate)) {
            val calendarMaxDate = Calendar.getInstance()
            calendarMaxDate.time = maxDate
            datePicker.updateDate(calendarMaxDate.get(Calendar.YEAR), calendarMaxDate.get(Calendar.MONTH), calendarMaxDate.get(Calendar.DAY_OF_MONTH))
        }
    }

    private fun isChosenDateGreaterThanMaxDate(chosenFormattedDate: Date, formattedMaxDate: Date): Boolean {
        // Comparing whole seconds drops the milliseconds that Calendar.set keeps from the current
        // time; otherwise midnight could land past a maxDate set at that same midnight.
        return chosenFormattedDate.time/1000 > formattedMaxDate.time/1000

    }
}
