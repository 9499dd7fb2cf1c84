package com.quavalor.booking.payment.details

import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.msl.booking.payment.v2.Passenger
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Maps each passenger in the miles allocation, in order, to a payment passenger with an infant
 * flag and the amount still owed.
 */
class PassengerMapper2 @Inject constructor() {
    fun toPassengers(allocateMilesDetails: AllocateMilesDetails): List<Passenger> {
        return allocateMilesDetails.passengers.map { toPassenger(it) }
    }

    private fun toPassenger(passenger: AllocateMilesDetails.Passenger): Passenger {
        return Passenger(
                passenger.passengerId,
                isInfant(passenger.type),
                calculateTotalAmount(passenger)
        )
    }

    private fun calculateTotalAmount(passenger: AllocateMilesDetails.Passenger): BigDecimal {
        // A null seat list counts as zero, so a passenger without seats owes only fare and tax.
        val ancillaryAmount = passenger.seatDetails?.sumRemainingAmounts() ?: BigDecimal.ZERO

        // Example: fare 100, tax 20 and seats of 5 and 7.5 remaining give 132.5.
        return passenger.fareDetails.remainingAmount
                .add(passenger.taxDetails.remainingAmount)
                .add(ancillaryAmount)
    }

    private fun List<AllocateMilesDetails.SeatFareDetail>.sumRemainingAmounts(): BigDecimal {
        var totalAmount = BigDecimal.ZERO
        for (detail in this) {
            totalAmount = totalAmount.add(detail.remainingAmount)
        }
        return totalAmount
    }

    private fun isInfant(type: String?): Boolean {
        // Only the exact upper-case "INFANT" counts; null or "infant" gives false.
        return type == "INFANT"
    }
}
