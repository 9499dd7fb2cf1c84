/*
 * Holds one passenger's travel document details as a value that can be parcelled between Android
 * components. Its fields are private and nullable, so every read goes through a getter that turns
 * null into an empty string; callers never receive null.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlightSegmentPassengerDocument(
    private val type: String?,
    private val documentNumber: String?,
    private val issuingCountryCode: String?,
    private val expiryDate: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val passportSwipe: Boolean
) : Parcelable {

  fun getType(): String = this.type ?: ""

  fun getDocumentNumber(): String = this.documentNumber ?: ""

  fun getIssuingCountryCode(): String = this.issuingCountryCode ?: ""

  fun getExpiryDate(): String = this.expiryDate ?: ""

  fun getFirstName(): String = this.firstName ?: ""

  fun getLastName(): String = this.lastName ?: ""

  fun getPassportSwipe(): Boolean = this.passportSwipe

  companion object {
    /**
     * Date pattern in year-month-day order, for the expiry date string.
     */
    const val EXPIRY_DATE_FORMAT = "yyyy-MM-dd"
  }
}
