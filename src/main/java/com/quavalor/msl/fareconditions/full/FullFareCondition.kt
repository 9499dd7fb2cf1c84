/*
 * Parcelable fare conditions for one origin and destination pair, holding airport codes, city
 * names and Condition entries; every field may be null.
 */
package com.quavalor.msl.fareconditions.full

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class FullFareCondition(
    private val originAirportCode: String?,
    private val destinationAirportCode: String?,
    private val originCityName: String?,
    private val destinationCityName: String?,
    private val conditions: List<Condition>?
) : Parcelable {
    /**
     * Each string getter returns an empty string in place of null.
     */
    fun getOriginAirportCode(): String = originAirportCode.orEmpty()

    fun getDestinationAirportCode(): String = destinationAirportCode.orEmpty()

    fun getOriginCityName(): String = originCityName.orEmpty()

    fun getDestinationCityName(): String = destinationCityName.orEmpty()

    /**
     * A null list becomes an empty list, so callers can iterate without checking for null.
     */
    fun getConditions(): List<Condition> = conditions ?: emptyList()
}
