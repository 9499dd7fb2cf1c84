/*
 * Maps any error in the seat segment stream to an empty container with no segments and removal
 * turned off.
 */
package com.quavalor.booking.review.legcard

import io.reactivex.functions.Function

internal object ErrorFallbackMapper : Function<Throwable, SeatSegmentContainerViewModel> {
  override fun apply(throwable: Throwable): SeatSegmentContainerViewModel = toErrorContainer(throwable)

  fun toErrorContainer(
    throwable: Throwable
  ): SeatSegmentContainerViewModel = SeatSegmentContainerViewModel()
}
