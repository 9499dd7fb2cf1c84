/*
 * Pairs a fare family code with its conditions and is parcelable for passing in Intents or
 * Bundles.
 */
package com.quavalor.msl.fareconditions

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class FareCondition(
        val fareFamilyCode: String,
        val conditions: List<Condition>
) : Parcelable
