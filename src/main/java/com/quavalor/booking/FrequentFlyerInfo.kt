/*
 * Parcelable airline code and membership number identifying a frequent-flyer account.
 */
package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FrequentFlyerInfo(

        val airlineCode: String,

        val membershipNumber: String) : Parcelable
