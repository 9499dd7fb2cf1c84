/*
 * Parcelable input pairing a passenger name with an optional list of bag tags.
 */
package com.quavalor.mytrips.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaggageDetailsPassengerInput(
    val name: String,
    val bagTags: List<String>?
) : Parcelable
