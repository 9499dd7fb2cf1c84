/*
 * Holds one item's full details: display text, opening and business hours, price, coordinates,
 * contact fields, overall rating and reviews; only the nested Review is Parcelable.
 */
package com.quavalor.msl.captureanddiscover.stb

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class StbItemDetailsResponse(
    val imageUrl: String,
    val title: String,
    val description: String,
    val openingDate: String,
    val businessHourFull: String,
    val businessHourToday: String,
    val price: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val contactNumber: String,
    val officialWebsite: String,
    val rating: Double,
    val reviews: List<Review>
) {
    /**
     * Parcelize generates the parcel code from the constructor properties, so a new field is
     * carried automatically.
     */
    @Parcelize
    data class Review(
        val authorName: String,
        val rating: Double,
        val reviewDetail: String,
        val dateAndTime: String
    ) : Parcelable
}
