/*
 * Parcelable holder for an airline's code, name and flight number, all mutable after creation.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketingAirline(var airlineCode: String,
                            var airlineName: String,
                            var flightNumber: String) : Parcelable
