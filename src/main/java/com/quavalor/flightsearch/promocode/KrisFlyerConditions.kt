/*
 * Holds two optional miles-related strings, each null by default, made Parcelable through
 * @Parcelize.
 */
package com.quavalor.flightsearch.promocode

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class KrisFlyerConditions(val earnKfMiles: String? = null, val upgradeWithKfMiles: String? = null) : Parcelable
