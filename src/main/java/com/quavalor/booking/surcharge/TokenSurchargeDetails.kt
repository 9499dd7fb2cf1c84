/*
 * Holds a surcharge amount, currency code and per-token applicability map, with value equality
 * written by hand.
 */
package com.quavalor.booking.surcharge

import java.math.BigDecimal

class TokenSurchargeDetails(val amount: BigDecimal, val currencyCode : String, val isApplicableForToken: Map<String, Boolean>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TokenSurchargeDetails) return false

        // BigDecimal equality also compares scale, so amounts 1.0 and 1.00 make the details
        // unequal.
        if (amount != other.amount) return false
        if (currencyCode != other.currencyCode) return false
        if (isApplicableForToken != other.isApplicableForToken) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields equals compares, so equal details always give equal hash
        // codes.
        var result = amount.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + isApplicableForToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "TokenSurchargeDetails(amount=$amount, currencyCode=$currencyCode, isApplicableForToken=$isApplicableForToken)"
    }


}
