/*
 * Parcelable phone and email record whose getters turn any null field into an empty string, so
 * readers need no null checks.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactDetails(private val countryCode: String?,
                          private val areaCode: String?,
                          private val phoneNumber: String?,
                          private val emailAddress: String?,
                          private val phoneNumberType: String?) : Parcelable {
  /**
   * Every field starts empty except phoneNumberType, which starts as "M"; its getter yields ""
   * only when that field is null.
   */
  constructor() : this("", "", "", "", "M")

  fun getCountryCode(): String = countryCode ?: ""

  fun getAreaCode(): String = areaCode ?: ""

  fun getPhoneNumber(): String = phoneNumber ?: ""

  fun getEmailAddress(): String = emailAddress ?: ""

  fun getPhoneNumberType(): String = phoneNumberType ?: ""
}
