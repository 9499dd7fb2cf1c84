/*
 * Injectable factory with no dependencies that wraps its three arguments in a trip-details
 * request.
 */
package com.quavalor.msl.mytrips.details.mytrips.details

import javax.inject.Inject

class MyTripsTripDetailsRequestFactory @Inject constructor() {
  /**
   * Arguments pass through unchanged, and kfTier may be null.
   */
  fun getRequest(bookingReference: String, lastName: String, kfTier: String?) =
    MyTripsTripDetailsRequest(
      bookingReference = bookingReference,
      lastName = lastName,
      kfTier = kfTier
    )
}
