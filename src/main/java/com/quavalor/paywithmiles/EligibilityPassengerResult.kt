/*
 * Outcome of a pay-with-miles eligibility check: a Success carrying miles figures, an SGD
 * conversion rate, a non-payable amount and optional expiring miles, or one of three failures.
 */
package com.quavalor.paywithmiles

import java.math.BigDecimal

sealed class EligibilityPassengerResult {

    data class Success(
            val minimumMiles: Int,
            val milesBlock: Int,
            val conversionRateToSgd: BigDecimal,
            val availableMiles: Int,
            val totalAvailableMiles: Int,
            val nonPayableAmount: BigDecimal,
            val expiringMiles: ExpiringMiles?
    ) : EligibilityPassengerResult() {

        data class ExpiringMiles(
                val miles: Int,
                val date: String
        )
    }

    /**
     * The failures carry no data, so callers tell them apart by type alone.
     */
    class LoginExpiredFailure : EligibilityPassengerResult()
    class GenericFailure : EligibilityPassengerResult()
    class MismatchFailure : EligibilityPassengerResult()
}
