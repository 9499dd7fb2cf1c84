/*
 * Decides whether a passenger counts as an adult or a child on a departure date. It parses a
 * yyyy-MM-dd birth date through the injected DateFormatter and compares the dates of the 2nd and
 * 12th birthdays with that departure date.
 */
package com.quavalor.flightsearchresults.orb

import com.quavalor.basesupport.DateFormatter
import org.threeten.bp.LocalDate
import javax.inject.Inject

class OrbPassengerAgeHelper @Inject constructor(
        private val dateFormatter: DateFormatter
) {
    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }

    fun isAdultPassenger(dateOfBirth: String, departureDate: LocalDate): Boolean {

        if (dateOfBirth.isEmpty()) {
            return false
        }

        // If the formatter returns null for a birth date it cannot parse, the !! throws instead of
        // returning false.
        val dateOfBirthLocalDate = dateFormatter.formatLocalDate(dateOfBirth, DATE_FORMAT)!!
        val adultAge = dateOfBirthLocalDate.plusYears(12L)

        return adultAge.isEqual(departureDate) || adultAge.isBefore(departureDate)
    }

    fun isChildPassenger(dateOfBirth: String, departureDate: LocalDate): Boolean {

        if (dateOfBirth.isEmpty()) {
            return false
        }

        val dateOfBirthLocalDate = dateFormatter.formatLocalDate(dateOfBirth, DATE_FORMAT)!!
        val childAge = dateOfBirthLocalDate.plusYears(2L)
        val adultAge = dateOfBirthLocalDate.plusYears(12L)

        // Worked example: someone born 2010-05-01 is a child for departures from 2012-05-01
        // through 2022-04-30, and is an adult from 2022-05-01.
        return (childAge.isEqual(departureDate) || childAge.isBefore(departureDate)) && departureDate.isBefore(adultAge)
    }
}
