/*
 * Parcelable message for one origin and destination airport pair, with link URL, text and
 * redirection type; a plain class, so equality is by reference.
 */
package com.quavalor.booking.airtravelbubble

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class AirTravelBubbleDetailsModel(
    val destinationAirportCode: String,
    val originAirportCode: String,
    val message: String,
    val url: String,
    val urlText: String,
    val urlRedirectionType: String
) : Parcelable
