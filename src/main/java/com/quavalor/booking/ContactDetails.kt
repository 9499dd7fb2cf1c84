/*
 * Holds an immutable phone contact whose parcel code Parcelize generates from its properties, and
 * only areaCode may be null.
 */
package com.quavalor.booking

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactDetails(val type: String,
                          val countryCode: String,
                          val areaCode: String?,
                          val phoneNumber: String) : Parcelable
