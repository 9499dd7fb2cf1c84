/*
 * Holds one currency's name, code and amount as text; Parcelable so it can travel in a Bundle or
 * Intent.
 */
package com.quavalor.booking.payment.multicurrency.list

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MultiCurrencyDetail(
        val currencyName: String,
        val currencyCode: String,
        val currencyAmount: String
) : Parcelable
