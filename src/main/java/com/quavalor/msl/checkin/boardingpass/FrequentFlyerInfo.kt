/*
 * Holds a passenger's frequent flyer airline, tier and membership number, any of which may be
 * null, and is Parcelable via Parcelize.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FrequentFlyerInfo(
        val airlineCode: String?,
        val tier: String?,
        val membershipNumber: String?
) : Parcelable
