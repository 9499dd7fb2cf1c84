/*
 * Holds a surcharge as an exact BigDecimal amount plus its currency string, parcelable on Android.
 */
package com.quavalor.booking.payment

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SurchargeDetails(
        val amount: BigDecimal,
        val currency: String
) : Parcelable
