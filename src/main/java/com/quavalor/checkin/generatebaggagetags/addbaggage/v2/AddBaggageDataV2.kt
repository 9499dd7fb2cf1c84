/*
 * Parcelable holder for a booking reference, a bag count and several passenger ids.
 */
package com.quavalor.checkin.generatebaggagetags.addbaggage.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddBaggageDataV2(
    val bookingReference: String,
    val noOfBags: Int,
    val passengerIds: List<String>
): Parcelable
