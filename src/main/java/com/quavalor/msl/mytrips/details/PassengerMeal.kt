/*
 * Parcelable linking a non-null passenger name to a nullable SegmentMeal list.
 */
package com.quavalor.msl.mytrips.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PassengerMeal(
  val name: String,
  val meals: List<SegmentMeal>?
) : Parcelable
