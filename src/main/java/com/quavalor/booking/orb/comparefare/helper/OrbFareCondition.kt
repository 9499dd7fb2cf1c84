package com.quavalor.booking.orb.comparefare.helper

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Define the families of fare and their respective ORB conditions
 */
@Keep
@Parcelize
data class OrbFareCondition(
    val fareFamilyCode: String,
    val orbConditions: List<OrbCondition>
) : Parcelable
