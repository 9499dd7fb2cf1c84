/*
 * Wraps a list of airport-pair message models so the whole list travels as one Parcelable.
 */
package com.quavalor.booking.airtravelbubble

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class AirTravelBubbleMessageModelV2(val airTravelBubbleDetailsModel: List<AirTravelBubbleDetailsModel>) : Parcelable
