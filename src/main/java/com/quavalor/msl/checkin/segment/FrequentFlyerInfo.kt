/*
 * Pairs an airline code with a membership number as a parcelable value whose getters return "" for
 * null.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FrequentFlyerInfo(
    private val airlineCode: String?,
    private val membershipNumber: String?
) : Parcelable {

  /**
   * Builds an instance with empty fields.
   */
  constructor() : this("", "")

  fun getAirlineCode(): String = this.airlineCode ?: ""

  fun getMembershipNumber(): String = this.membershipNumber ?: ""
}
