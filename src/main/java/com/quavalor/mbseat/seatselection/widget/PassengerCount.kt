/*
 * Holds mutable counts of adult, child and infant passengers, with no range checks.
 */
package com.quavalor.mbseat.seatselection.widget

data class PassengerCount(
    var adultCount: Int,
    var childCount: Int,
    var infantCount: Int,
)
