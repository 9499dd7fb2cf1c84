/*
 * Holds the booking reference, last name and optional tier for a trip-details request.
 */
package com.quavalor.msl.mytrips.details.mytrips.details

import androidx.annotation.Keep

/**
 * Keep stops R8 or ProGuard from removing or renaming this class and its fields.
 */
@Keep
data class MyTripsTripDetailsRequest(
  val bookingReference: String,
  val lastName: String,
  val kfTier: String?
)
