/*
 * Parcelable seat assignment of seat number, origin and destination, all non-null strings.
 */
package com.quavalor.msl.mytrips.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatDetail(
  val seatNumber: String,
  val origin: String,
  val destination: String
) : Parcelable
