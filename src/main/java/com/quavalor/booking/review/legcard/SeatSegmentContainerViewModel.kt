/*
 * Holds the leg card's segment view models and whether seat removal is offered.
 */
package com.quavalor.booking.review.legcard

data class SeatSegmentContainerViewModel(
  val seatSegmentViewModels: List<SeatSegmentViewModel> = listOf(),
  val isRemovableSeatSelection: Boolean = false
)
