/*
 * Frequent flyer details for one passenger; the airline code and number may each be null.
 */
package com.quavalor.msl.mytrips.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FFPDetails(
    val passengerName: String,
    val airlineCode: String?,
    val frequentFlyerNumber: String?
) : Parcelable
