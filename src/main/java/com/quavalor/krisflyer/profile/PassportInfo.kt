/*
 * Holds nullable passport number, issuing country and expiry as a Parcelable value.
 */
package com.quavalor.krisflyer.profile

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code from these constructor properties.
 */
@Parcelize
data class PassportInfo(val passportNumber: String?,
                                val issuedCountry: String?,
                                val expiryDate: String?) : Parcelable
