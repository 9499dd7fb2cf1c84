/*
 * Parcelable seat data: an optional deck description and the selected seat.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Seat(
        val seatDeckInfo: String?,
        val seatSelected: String
) : Parcelable
