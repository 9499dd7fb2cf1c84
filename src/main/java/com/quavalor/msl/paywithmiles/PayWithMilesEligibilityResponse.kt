/*
 * Describes the eligibility reply: the mileage limits, the rate for converting miles to SGD, the
 * miles balances, the amount that miles cannot pay, and the member number.
 */
package com.quavalor.msl.paywithmiles

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PayWithMilesEligibilityResponse(
        val minimumMiles: Int,
        val milesBlock: Int,
        val conversionRateToSgd: BigDecimal,
        val availableMiles: Int,
        val totalAvailableMiles: Int,
        val nonPayableAmount: BigDecimal,
        val kfNumber: String,
        val expiringMiles: ExpiringMiles?
) {
    /**
     * Callers must handle the case where expiringMiles is null.
     */
    @Keep
    data class ExpiringMiles(
            val miles: Int,
            val date: String
    )
}
