/*
 * Billing terms whose label is a string resource id. parse maps ISO period codes, and any
 * unrecognised code, such as P2M, becomes MonthTerm.
 */
package com.evsanor.pressreader.android.core.domain.model

sealed class FeaturedProductTerm {

    abstract val label: Int

    companion object {
        fun parse(value: String) = when (value) {
            "P1M" -> MonthTerm
            "P3M" -> QuarterTerm
            "P6M" -> HalfYearTerm
            "P1Y" -> YearTerm
            "P1W" -> WeekTerm
            else -> MonthTerm
        }
    }
}
