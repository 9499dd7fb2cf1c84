package com.evsanor.pressreader.android.core

/**
 * A purchase or delivery period. Parcels store it by ordinal, -1 standing for none.
 */
enum class Period {
    Weekly, BiWeekly, Monthly, Quarterly, HalfYearly, Yearly, BiYearly, Months;

    companion object {
        @JvmStatic
        fun fromInt(value: Int): Period? = values().getOrNull(value)
    }
}
