/*
 * Injectable factory that builds baggage allowance requests without any other dependencies.
 */
package com.quavalor.msl.mytrips.details.mytrips.details.redesign

import javax.inject.Inject

class BaggageAllowanceRequestFactory @Inject constructor() {
  /**
   * Arguments are positional, so their order must match the constructor: bookingReference, then
   * lastName.
   */
  fun getRequest(bookingReference: String, lastName: String) =
    BaggageAllowanceRequest(bookingReference, lastName)
}
