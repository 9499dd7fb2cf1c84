/*
 * Parcelable response wrapping an optional list of FullFareCondition.
 */
package com.quavalor.msl.fareconditions.full

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class FullFareConditionsResponse(
    private val fullFareConditions: List<FullFareCondition>?
) : Parcelable {
    /**
     * A null field yields an empty list, so callers need no null check.
     */
    fun getFullFareConditions(): List<FullFareCondition> = fullFareConditions ?: emptyList()
}
