/*
 * Immutable flight segment record (carrier, operating airline, flight number, selling class,
 * legs), Parcelable so it can cross Android component boundaries.
 */
package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SegmentModel(val carrierCode: String,
                        val operatingAirlineCode: String,
                        val flightNumber: String,
                        val sellingClass: String,
                        val legs: List<LegModel>) : Parcelable
