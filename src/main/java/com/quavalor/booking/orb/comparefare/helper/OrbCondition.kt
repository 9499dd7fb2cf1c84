package com.quavalor.booking.orb.comparefare.helper

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Define a ORB condition
 * <list>
 * <item>[EARN_MILES]</item>
 * <item>[BOOKING_CHANGE]</item>
 * <item>[SEAT_SELECTION_AT_BOOKING]</item>
 * <item>[NO_SHOW]</item>
 * <item>[UPGRADE_WITH_MILES]</item>
 * </list>
 */
@Keep
@Parcelize
data class OrbCondition(
    val type: String,
    val value: String
) : Parcelable
