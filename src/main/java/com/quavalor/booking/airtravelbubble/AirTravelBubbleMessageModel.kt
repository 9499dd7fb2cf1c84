/*
 * Parcelable message with link URL, link text and redirection type but no airport codes; compared
 * by reference.
 */
package com.quavalor.booking.airtravelbubble

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class AirTravelBubbleMessageModel(val message: String, val url:String,val urlText:String,val urlRedirectionType:String) : Parcelable
