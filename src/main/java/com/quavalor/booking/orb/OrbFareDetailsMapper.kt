package com.quavalor.booking.orb

import com.quavalor.booking.CostBreakdown
import com.quavalor.booking.Currency
import com.quavalor.booking.FareDetailModel
import com.quavalor.booking.Tax
import com.quavalor.msl.orb.faresummary.OrbGetFareAndTripSummarySupportModel.FareDetails
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The award fare summary as the trip summary and the payment show it: an award is paid in miles,
 * so the amount to pay is the taxes and there is no fare amount; each passenger type keeps its
 * taxes.
 */
class OrbFareDetailsMapper @Inject constructor() {

    fun map(fareDetails: FareDetails): FareDetailModel = with(fareDetails) {
        FareDetailModel(
            totalTaxAmount,
            BigDecimal.ZERO,
            totalTaxAmount,
            Currency(currency.code, currency.name, currency.precision),
            costBreakdown.map { breakdown ->
                CostBreakdown(
                    breakdown.travellerType,
                    breakdown.gbMinor,
                    BigDecimal.ZERO,
                    breakdown.taxAmount,
                    breakdown.taxList.map { Tax(it.description, it.code, it.amount) }
                )
            },
            totalMiles
        )
    }
}
