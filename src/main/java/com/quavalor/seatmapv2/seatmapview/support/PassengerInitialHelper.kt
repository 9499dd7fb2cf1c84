/*
 * Builds the uppercase initials shown on a passenger's seat mark.
 */
package com.quavalor.seatmapv2.seatmapview.support

import com.quavalor.seatmapv2.seatmapview.common.Passenger
import java.util.Locale
import javax.inject.Inject

class PassengerInitialHelper @Inject constructor() {

    fun getPassengerInitial(passenger: Passenger): String {

        val firstNameInitials = passenger.firstName
        val lastNameInitials = passenger.lastName

        // Ann Lee gives AL; with an empty or null first name, Lee gives only L.
        return if (!firstNameInitials.isNullOrEmpty()) {
            "${firstNameInitials[0]}${lastNameInitials[0]}"
        } else {
            lastNameInitials[0].toString()
        }.uppercase(Locale.getDefault())
    }
}
