/*
 * Parcelable currency whose nullable fields are read through getters that supply defaults.
 */
package com.quavalor.msl.flights.summary

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Currency(
    private val code: String?,
    private val name: String?,
    private val precision: Int?
) : Parcelable {

    /**
     * No-argument constructor gives empty code and name with precision 2, the same values the
     * getters return for null.
     */
    constructor() : this("", "", 2)

    fun getCode(): String = code ?: ""

    fun getName(): String = name ?: ""

    fun getPrecision(): Int = precision ?: 2
}
