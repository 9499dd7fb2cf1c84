/*
 * Nested Parcelable value carried inside fare details. @SerializedName fixes the Gson JSON keys,
 * so renaming the properties does not break parsing.
 */
package com.quavalor.faredeals

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class KrisFlyer(
        @SerializedName("earnKFMiles")
        val earnKFMiles: String?,
        @SerializedName("upgradeWithKFMiles")
        val upgradeWithKFMiles: String?
) : Parcelable
