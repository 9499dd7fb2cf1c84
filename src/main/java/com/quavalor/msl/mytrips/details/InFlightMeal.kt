/*
 * Parcelable meal data: a nullable per-passenger meal list plus nullable action and message
 * strings.
 */
package com.quavalor.msl.mytrips.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InFlightMeal(
  val passengers: List<PassengerMeal>?,
  val action: String?,
  val message: String?
) : Parcelable
