/*
 * Returns the passenger limit for a cabin class code; for example "J" allows 6.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection

import javax.inject.Inject

class PassengerSelectionCountHelper @Inject constructor() {

    fun getMaxNumberOfPassengers(cabinClass: String): Int {
        return when (cabinClass) {
            "F" -> 4
            "J" -> 6
            "S" -> 6
            "Y" -> 9
            else -> {
                // Matching is exact and case-sensitive, so "y" also throws.
                throw IllegalArgumentException("Unknown cabin class code")
            }
        }
    }
}
