/*
 * Pairs two display texts into one Parcelable data value.
 */
package com.quavalor.booking

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AirTravelBubbleDetailsModel(val bubbleViewText: String, val deeplinkViewText: String):Parcelable{
    /**
     * Allows construction without arguments, setting both texts to empty strings.
     */
    constructor():this("","")
}
