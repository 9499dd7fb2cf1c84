/*
 * Parcelable emergency contact whose name and relation getters replace null with an empty string.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmergencyContact(private val name: String?,
                            private val relation: String?,
                            private val contactDetails: ContactDetails?) : Parcelable {

  /**
   * Nests a default ContactDetails, so this path never leaves the details null.
   */
  constructor() : this("", "", ContactDetails())

  fun getName(): String = name ?: ""

  fun getRelation(): String = relation ?: ""

  /**
   * Unlike the other getters, this one may return null.
   */
  fun getContactDetails(): ContactDetails? = contactDetails
}
