/*
 * Models a fare-conditions response as nested Parcelable data classes: the response holds route
 * entries, and each entry holds origin and destination airport codes, city names and a list of
 * key, type, value and description conditions. Each field is stored as nullable and is read only
 * through a getter that turns null into an empty string or empty list, so callers never see null.
 */
package com.quavalor.msl.fareconditions.full

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class, so its field names stay as
 * declared.
 */
@Keep
@Parcelize
data class FullFareConditionsResponseV3(
        private val fullFareConditions: List<FullFareCondition>?
) : Parcelable {
    fun getFullFareConditions(): List<FullFareCondition> = fullFareConditions.orEmpty()

    @Parcelize
    data class FullFareCondition(
            private val originAirportCode: String?,
            private val destinationAirportCode: String?,
            private val originCityName: String?,
            private val destinationCityName: String?,
            private val conditions: List<Condition>?
    ) : Parcelable {
        fun getOriginAirportCode(): String = originAirportCode.orEmpty()

        fun getDestinationAirportCode(): String = destinationAirportCode.orEmpty()

        fun getOriginCityName(): String = originCityName.orEmpty()

        fun getDestinationCityName(): String = destinationCityName.orEmpty()

        fun getConditions(): List<Condition> = conditions.orEmpty()
    }

    @Parcelize
    data class Condition(
            private val key: String?,
            private val type: String?,
            private val value: String?,
            private val description: String?
    ) : Parcelable {
        fun getKey(): String = key.orEmpty()

        fun getType(): String = type.orEmpty()

        fun getValue(): String = value.orEmpty()

        fun getDescription(): String = description.orEmpty()
    }
}
