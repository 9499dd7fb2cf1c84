/*
 * Holds the display fields for one place or event; @Parcelize generates the Parcelable code, so
 * instances can travel in a Bundle.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlaceOrEventViewModel(
        val name: String,
        val time: String?,
        val imageUrl: String,
        val destination: String?
) : Parcelable
