/*
 * Parcelable holder pairing a list of FFPDetails entries with an optional message.
 */
package com.quavalor.msl.mytrips.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequentFlyerDetails(
  val details: List<FFPDetails>,
  val message: String?
) : Parcelable
