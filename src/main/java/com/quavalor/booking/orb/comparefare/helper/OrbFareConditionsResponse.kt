package com.quavalor.booking.orb.comparefare.helper

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * This will represent the structure of the ORB fare conditions data after parsing
 */
@Keep
@Parcelize
data class OrbFareConditionsResponse(
    val orbFareConditions: List<OrbFareCondition>
) : Parcelable
