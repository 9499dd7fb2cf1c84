/*
 * Converts a flight-summary FareDetails into the booking module's FareDetailModel. Amounts are
 * copied unchanged, while the nested currency, cost breakdowns and taxes are rebuilt as local
 * types. The public entry delegates down a chain: the fare details go to the currency and to each
 * breakdown, and each breakdown goes to its taxes. Lists keep their order and size, so an empty
 * input list gives an empty list.
 */
package com.quavalor.booking.flightsearch

import com.quavalor.booking.Currency
import com.quavalor.booking.FareDetailModel
import com.quavalor.msl.flights.summary.CostBreakdown
import com.quavalor.msl.flights.summary.FareDetails
import com.quavalor.msl.flights.summary.Tax
import com.quavalor.msl.flights.summary.Currency as SummaryCurrency
import com.quavalor.booking.CostBreakdown as LocalCostBreakdown
import com.quavalor.booking.Tax as LocalTax

import javax.inject.Inject

class FareDetailsMapper @Inject constructor() {
    fun toFareDetailModel(fareDetails: FareDetails): FareDetailModel = mapFareDetails(fareDetails)

    private fun mapFareDetails(details: FareDetails): FareDetailModel = with(details) {
        FareDetailModel(
                    totalAmount,
                    fareAmount,
                    taxAmount,
                    mapCurrency(currency),
                    costBreakdown.map { mapCostBreakdown(it) }
        )
    }

    /**
     * Code, name and precision are read through getters and passed positionally in that order.
     */
    private fun mapCurrency(currency: SummaryCurrency): Currency =
            Currency(currency.getCode(), currency.getName(), currency.getPrecision())

    private fun mapCostBreakdown(breakdown: CostBreakdown): LocalCostBreakdown = with(breakdown) {
        LocalCostBreakdown(
                travellerType,
                gbMinor,
                fareAmount,
                totalAmount,
                taxList.map { mapTax(it) }
        )
    }

    /**
     * Description, code and amount are passed positionally in that order.
     */
    private fun mapTax(tax: Tax): LocalTax = with(tax) {
        LocalTax(getDescription(), code, amount)
    }
}
