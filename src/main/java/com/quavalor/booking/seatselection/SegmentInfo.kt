/*
 * Parcelable segment details; a list of them reaches the seat selection activity under the
 * "flightDetails" extra.
 */
package com.quavalor.booking.seatselection

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SegmentInfo(val airlineName: String, val aircraftType: String, val originAirportCode: String, val destinationAirportCode: String) : Parcelable
