/*
 * One flight leg from origin to destination, with a nullable layover value.
 */
package com.quavalor.msl.mytrips.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightLeg(
    val origin: OdInfo,
    val destination: OdInfo,
    val layoverIn: String?
) : Parcelable
