/*
 * Nullable key/value pair that Gson maps from the JSON names rowKey and rowValue, parcelable for
 * Android.
 */
package com.quavalor.msl.mytrips.details

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RowInfo(
        @SerializedName("rowKey")
        val key: String?,
        @SerializedName("rowValue")
        val value: String?
) : Parcelable
