/*
 * Names the airline operating a flight and its flight number; unlike the other parcelables here,
 * its fields are var, so they can change after creation.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OperatingAirline(var airlineCode: String,
                            var airlineName: String,
                            var flightNumber: String) : Parcelable
