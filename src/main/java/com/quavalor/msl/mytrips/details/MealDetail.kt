/*
 * Parcelable meal record of three nullable strings, any of which may be absent.
 */
package com.quavalor.msl.mytrips.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MealDetail(
  val serviceType: String?,
  val category: String?,
  val name: String?
) : Parcelable
