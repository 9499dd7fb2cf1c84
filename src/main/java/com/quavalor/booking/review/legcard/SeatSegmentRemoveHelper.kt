/*
 * Offers seat removal only when the feature flag is on and at least one passenger on any segment
 * has a SELECTED seat. Pending seats do not count.
 */
package com.quavalor.booking.review.legcard

import com.quavalor.featureflag.booking.BookingFeatureFlag
import javax.inject.Inject

class SeatSegmentRemoveHelper @Inject constructor(
  private val featureFlag: BookingFeatureFlag
) {
  fun containsSelectedSeat(legInformationList: List<SeatSegmentViewModel>) =
    featureFlag.enableRemoveSeatSelection() && legInformationList
      .any { segment ->
        segment
          .passengers
          .any { passenger ->
            passenger.seatStatus == SeatStatus.SELECTED
          }
      }
}
