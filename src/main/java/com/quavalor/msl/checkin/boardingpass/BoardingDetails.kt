/*
 * Gson-parsed Parcelable boarding data; the JSON key tsaPrecheck fills isTsaPrecheck, and
 * boardingGate is the only nullable field.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BoardingDetails(
    val boardingTime: String,
    val boardingGroup: Int,
    val boardingGate: String?,
    val seat: Seat,
    @SerializedName("tsaPrecheck") val isTsaPrecheck: Boolean
) : Parcelable
