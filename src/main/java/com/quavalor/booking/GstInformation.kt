/*
 * Holds a business's GST registration number with its contact phone and postal address as one
 * immutable value that Android can pass between components as a Parcelable.
 */
package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, and areaCode is the only field that may be null.
 */
@Parcelize
data class GstInformation(val registrationNumber: String,
                          val businessName: String,
                          val businessEmail: String,
                          val countryCode: String,
                          val areaCode: String?,
                          val phoneNumber: String,
                          val addressLine1: String,
                          val addressLine2: String,
                          val cityTown: String,
                          val stateProvince: String,
                          val postalCode: String) : Parcelable
