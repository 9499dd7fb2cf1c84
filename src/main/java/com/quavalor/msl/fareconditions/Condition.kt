/*
 * One fare condition as a type and value string pair, parcelable between Android components.
 */
package com.quavalor.msl.fareconditions

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Condition(
        val type: String,
        val value: String
) : Parcelable
