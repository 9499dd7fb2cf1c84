package com.quavalor.msl.flights.summary

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * Description stays private so callers read it only through the null-safe getter.
 */
@Parcelize
data class Tax(
    private val description: String?,
    val code: String,
    val amount: BigDecimal
) : Parcelable {
    // Missing descriptions are exposed as an empty string
    fun getDescription(): String = description ?: ""
}
