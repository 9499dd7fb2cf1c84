/*
 * Two optional strings about earning and upgrading with miles, both null by default.
 */
package com.quavalor.msl.promo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class KrisFlyerConditions (
	val earnKfMiles: String? = null,
	val upgradeWithKfMiles: String? = null
): Parcelable
