/*
 * Parcelable bundle of residence, citizenship and traveller numbers with nested address and card
 * records, exposing nullable public properties directly.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UsApis(
    val countryOfResidence: String?,
    var visaCitizenShip: String?,
    val redressNumber: String?,
    val knownTravellerNumber: String?,
    val visitingAddressDetails: UsApisAddressInfo?,
    val prCardDetails: PrCardDetails?
) : Parcelable
