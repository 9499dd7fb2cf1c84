/*
 * Injectable factory for the redesign trip-details request that copies its three arguments
 * unchanged.
 */
package com.quavalor.msl.mytrips.details.mytrips.details.redesign

import javax.inject.Inject

class MyTripsRedesignTripDetailsRequestFactory @Inject constructor() {
  /**
   * kfTier may be null, while bookingReference and lastName are required.
   */
  fun getRequest(bookingReference: String, lastName: String, kfTier: String?) =
    MyTripsRedesignTripDetailsRequest(
      bookingReference = bookingReference,
      lastName = lastName,
      kfTier = kfTier
    )
}
