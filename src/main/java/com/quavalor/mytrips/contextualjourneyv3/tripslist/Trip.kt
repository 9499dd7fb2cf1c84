/*
 * One trip's booking, route and date fields as strings, Parcelable so it can travel in a Bundle or
 * Intent.
 */
package com.quavalor.mytrips.contextualjourneyv3.tripslist

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Trip(
    val bookingReference: String,
    val origin: String,
    val destination: String,
    val tripStartDate: String,
    val lastName: String,
    val tripImageUrl: String,
    val pnrDate: String
) : Parcelable
