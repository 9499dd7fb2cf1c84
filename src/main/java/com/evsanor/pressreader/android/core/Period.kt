package com.evsanor.pressreader.android.core

/**
 * A purchase or delivery period. Parcels store it by ordinal, -1 standing for none.
 */
enum class Period {
    Weekly, BiWeekly, Monthly, Quarterly, HalfYearly, Yearly, BiYearly, Months;

    /**
     * The period's name as the reader shows it ("weekly", "monthly" ...).
     */
    fun toString(context: android.content.Context): String {
        val res = context.resources.getIdentifier("period_" + name.lowercase(), "string", context.packageName)
        return if (res != 0) context.getString(res) else name
    }

    companion object {
        @JvmStatic
        fun fromInt(value: Int): Period? = values().getOrNull(value)
    }
}
