/*
 * Mutable adult, child and infant counts; totalCount adds them again on every read.
 */
package com.quavalor.flightsearch

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PassengerCountModel(var adultCount: Int, var childCount: Int, var infantCount: Int) : Parcelable {
    val totalCount: Int
        get() = adultCount + childCount + infantCount
}
