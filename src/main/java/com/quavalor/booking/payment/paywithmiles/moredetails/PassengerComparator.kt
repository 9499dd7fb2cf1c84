/*
 * Supplies the sort order PassengerMoreViewModelFactory uses to number passenger sections; compare
 * only delegates to compareByIdAndInfant.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails

import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails

/**
 * Orders passengers by ascending id, placing infants after the other passengers.
 */
internal object PassengerComparator : Comparator<AllocateMilesDetails.Passenger> {

    override fun compare(a: AllocateMilesDetails.Passenger, b: AllocateMilesDetails.Passenger): Int {
        return compareByIdAndInfant(a, b)
    }

    fun compareByIdAndInfant(a: AllocateMilesDetails.Passenger, b: AllocateMilesDetails.Passenger) =
        if (b.passengerId > a.passengerId && b.type != "INFANT" && a.type != "INFANT") {
            -1
        } else if (b.passengerId < a.passengerId && b.type != "INFANT" && a.type != "INFANT" || b.type != "INFANT") {
            1
        } else {
            if (a.type == "INFANT") a.passengerId.compareTo(b.passengerId) else -1
        }
}
