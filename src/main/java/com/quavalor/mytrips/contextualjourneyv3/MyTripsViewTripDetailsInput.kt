/*
 * Carries a booking reference and last name as a parcelable extra for the trip details screen.
 */
package com.quavalor.mytrips.contextualjourneyv3

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class MyTripsViewTripDetailsInput(
    val bookingReference: String,
    val lastName: String
) : Parcelable
