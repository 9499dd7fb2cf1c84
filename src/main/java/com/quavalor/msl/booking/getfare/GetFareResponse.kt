/*
 * Holds the result of a fare lookup: an optional session and optional fare details, whose nested
 * Parcelable types carry currency, per-traveller cost breakdowns and their taxes so the details
 * can be passed between Android components.
 */
package com.quavalor.msl.booking.getfare

import android.os.Parcelable
import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Keep
data class GetFareResponse(
    val cslSession: CslSession?,
    val fareDetails: FareDetails?
) {
    @Keep
    @Parcelize
    data class FareDetails(
        val currency: Currency,
        val adultCount: Int,
        val childCount: Int,
        val infantCount: Int,
        val totalAmount: BigDecimal,
        val fareAmount: BigDecimal,
        val taxAmount: BigDecimal,
        val costBreakdown: List<CostBreakdown>
    ) : Parcelable {
        /**
         * The no-argument defaults describe one adult, no children or infants, zero amounts and no
         * breakdown lines.
         */
        constructor() : this(
            Currency(),
            1,
            0,
            0,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            emptyList()
        )
    }

    @Keep
    @Parcelize
    data class Currency(
        val code: String,
        val name: String,
        val precision: Int
    ) : Parcelable {
        constructor() : this("", "", 2)
    }

    @Keep
    @Parcelize
    data class CostBreakdown(
        val travellerType: String,
        val gbMinor: Boolean,
        val fareAmount: BigDecimal,
        val totalAmount: BigDecimal,
        val taxList: List<Tax>
    ) : Parcelable

    /**
     * Amounts are BigDecimal, so tax values keep exact decimal digits.
     */
    @Keep
    @Parcelize
    data class Tax(
        val description: String,
        val code: String,
        val amount: BigDecimal
    ) : Parcelable
}
