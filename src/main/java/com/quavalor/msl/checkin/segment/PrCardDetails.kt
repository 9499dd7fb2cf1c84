/*
 * Parcelable record of a card's type, number, issuing country code and expiry date; each getter
 * returns an empty string when its field is null.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PrCardDetails(
    private val type: String?,
    private val documentNumber: String?,
    private val issuingCountryCode: String?,
    private val expiryDate: String?
) : Parcelable {

  /**
   * Fills every field with an empty string, not null.
   */
  constructor() : this("", "", "", "")

  fun getType(): String = this.type ?: ""

  fun getDocumentNumber(): String = this.documentNumber ?: ""

  fun getIssuingCountryCode(): String = this.issuingCountryCode ?: ""

  fun getExpiryDate(): String = this.expiryDate ?: ""
}
