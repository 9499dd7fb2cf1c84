/*
 * Parcelable holder for a booking reference, one passenger id and a bag count.
 */
package com.quavalor.checkin.generatebaggagetags.addbaggage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddBaggageData(
    val bookingReference: String,
    val passengerId: String,
    val noOfBags: Int
): Parcelable
