/*
 * Carries meal details and a message for an origin–destination airport pair; every field may be
 * null.
 */
package com.quavalor.msl.mytrips.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code, so instances can be put in a Bundle or
 * Intent.
 */
@Parcelize
data class SegmentMeal(
  val mealDetails: List<MealDetail>?,
  val originAirportCode: String?,
  val destinationAirportCode: String?,
  val message: String?
) : Parcelable
