/*
 * Parcelable holder for a nullable area code, country code, phone number, email and contact type.
 */
package com.quavalor.mbseat.seatselection

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContactDetails(
        val areaCode: String?,
        val emailAddress: String?,
        val countryCode: String?,
        val phoneNumber: String?,
        val type: ContactDetailsType?
) : Parcelable
