/*
 * Formats a passenger's seat price for a zone as the currency code, a space and the amount. The
 * price is the first entry whose type matches the zone. Whole amounts print with no decimals,
 * others are floored to the currency precision, and a missing entry prints zero.
 */
package com.quavalor.seatmapv2.seatmapview.support

import com.quavalor.seatmapv2.seatmapview.common.Dictionary
import com.quavalor.seatmapv2.seatmapview.common.Passenger
import java.math.BigDecimal
import javax.inject.Inject

class PassengerSeatPriceFinder @Inject constructor() {

    private fun isRoundValue(amount: BigDecimal) : Boolean {
        // The fractional part with zeros stripped has unscaled value 0 only for whole amounts:
        // 12.00 is round, while 12.50 leaves 0.5, unscaled 5.
        return amount.remainder(BigDecimal.ONE).stripTrailingZeros().unscaledValue().toInt() == 0
    }

    fun getSeatPrice(passenger: Passenger, currency: Dictionary.Currency): String {
        // With no selected seat or seat type, only a price entry typed NONE can match.
        val zone = passenger.seatSelected?.type ?: SeatZone.NONE
        return passenger.seatPrice?.firstOrNull { it.type == zone }?.let {
            if (!isRoundValue(it.amount)) currency.code + " " + it.amount.setScale(currency.precision, BigDecimal.ROUND_FLOOR)
            else currency.code + " " + it.amount.intValueExact()
        } ?: run {
            currency.code + " " + BigDecimal.ZERO
        }
    }

    fun getSeatPriceByZone(passenger: Passenger, currency: Dictionary.Currency, seatZone: SeatZone?): String {
        return passenger.seatPrice?.firstOrNull { it.type == seatZone }?.let {
            if (!isRoundValue(it.amount)) currency.code + " " + it.amount.setScale(currency.precision, BigDecimal.ROUND_FLOOR)
            else currency.code + " " + it.amount.intValueExact()
        } ?: run {
            currency.code + " " + BigDecimal.ZERO
        }
    }
}
