/*
 * Converts the fare details from a fare response into the app's fare model. Amounts are copied
 * unchanged, and the nested currency, each cost breakdown and each of its taxes are mapped into
 * the matching domain types. mapFareDetails is the only public entry point, and each private
 * extension maps one response type to one domain type, calling the next one down for nested
 * values.
 */
package com.quavalor.booking.passengerdetails

import com.quavalor.booking.CostBreakdown
import com.quavalor.booking.Currency
import com.quavalor.booking.FareDetailModel
import com.quavalor.booking.Tax
import com.quavalor.msl.booking.getfare.GetFareResponse
import javax.inject.Inject

class FareDetailMapper @Inject constructor() {

    fun mapFareDetails(fareDetails: GetFareResponse.FareDetails): FareDetailModel =
        fareDetails.toFareDetailModel()

    private fun GetFareResponse.FareDetails.toFareDetailModel(): FareDetailModel {
        return FareDetailModel(
            totalAmount = totalAmount,
            fareAmount = fareAmount,
            taxAmount = taxAmount,
            currency = currency.toCurrency(),
            costBreakdown = costBreakdown.map { it.toCostBreakdown() }
        )
    }

    private fun GetFareResponse.Currency.toCurrency() = Currency(
        code = code,
        name = name,
        precision = precision
    )

    private fun GetFareResponse.CostBreakdown.toCostBreakdown() = CostBreakdown(
        travellerType = travellerType,
        gbMinor = gbMinor,
        fareAmount = fareAmount,
        totalAmount = totalAmount,
        taxList = taxList.map { it.toTax() }
    )

    private fun GetFareResponse.Tax.toTax() = Tax(
        description = description,
        code = code,
        amount = amount
    )
}
