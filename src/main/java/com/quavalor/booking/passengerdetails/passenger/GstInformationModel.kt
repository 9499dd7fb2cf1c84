/*
 * Carries a passenger's GST registration and business contact details as an immutable Parcelable
 * data class; areaCode is the only field that may be null.
 */
package com.quavalor.booking.passengerdetails.passenger

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GstInformationModel(
    val registrationNumber: String,
    val businessName: String,
    val businessEmail: String,
    val countryCode: String,
    val areaCode: String?,
    val phoneNumber: String,
    val addressLine1: String,
    val addressLine2: String,
    val cityTown: String,
    val stateProvince: String,
    val postalCode: String
) : Parcelable
