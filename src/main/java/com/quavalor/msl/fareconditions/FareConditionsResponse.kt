/*
 * Parcelable body of the v1 call, holding the returned FareCondition entries.
 */
package com.quavalor.msl.fareconditions

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class FareConditionsResponse(
        val fareConditions: List<FareCondition>
) : Parcelable
