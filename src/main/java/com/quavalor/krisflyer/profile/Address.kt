/*
 * Parcelable postal address value; only the second address line may be null.
 */
package com.quavalor.krisflyer.profile

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Address(
        val addressLine1: String,
        val addressLine2: String?,
        val city: String,
        val state: String,
        val countryCode: String,
        val postalCode: String
) : Parcelable
