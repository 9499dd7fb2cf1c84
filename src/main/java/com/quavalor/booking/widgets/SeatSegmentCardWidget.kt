/*
 * Expandable card for one seat segment: a clickable header with a route line and a container of
 * passenger rows. setLegCardViewModel stores the view model and rebuilds the rows, leaving the
 * card expanded. Clicking the header toggles between expanded and collapsed, swapping the icon and
 * the container's visibility. setLastSeatSegment records whether this is the final segment and may
 * change the container background.
 */
package com.quavalor.booking.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quavalor.R
import com.quavalor.booking.review.legcard.SeatSegmentCardPassengerViewModel
import com.quavalor.booking.review.legcard.SeatSegmentViewModel
import databinding.SeatSegmentCardBinding

class SeatSegmentCardWidget : LinearLayout {
  constructor(context: Context) : super(context) {
    setupBinding()
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    setupBinding()
  }

  constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
    setupBinding()
  }

  /**
   * Must be set through setLegCardViewModel before populate reads it.
   */
  private lateinit var seatSegmentViewModel: SeatSegmentViewModel
  /**
   * Starts false and is the only state toggleExpanded consults, so the header click alternates
   * expand and collapse.
   */
  private var isExpanded = false
  private var isLastSeatSegment = false
  private lateinit var binding: SeatSegmentCardBinding

  /**
   * Only sets the last-segment background and never clears it; because populate and expand do not
   * call this, it takes effect only if setLastSeatSegment is called while the card is expanded,
   * e.g. after setLegCardViewModel.
   */
  private fun updateBackground() {
    if (isLastSeatSegment && isExpanded) {
      binding.passengerContainer.background = ContextCompat.getDrawable(context, R.drawable.last_segment_background)
    }
  }

  private fun setupBinding() {
    // Inflated with attachToParent true, so the layout becomes this view's child in every
    // constructor.
    binding = SeatSegmentCardBinding.inflate(LayoutInflater.from(context), this, true)
    binding.header.setOnClickListener { toggleExpanded(it) }
  }

  private fun toggleExpanded(view: View) {
    if (isExpanded) {
      collapse()
    } else {
      expand()
    }
  }

  private fun collapse() {
    isExpanded = false
    binding.expandIcon.setImageResource(R.drawable.collapsed_icon)
    binding.passengerContainer.visibility = View.GONE
  }

  private fun expand() {
    isExpanded = true
    binding.expandIcon.setImageResource(R.drawable.expanded_icon)
    binding.passengerContainer.visibility = View.VISIBLE
  }

  private fun populate() {
    // Cleared first so a second setLegCardViewModel call replaces the rows rather than appending
    // to them.
    binding.passengerContainer.removeAllViews()
    val name = "${seatSegmentViewModel.originCityName} ${context.getString(R.string.route_separator)} ${seatSegmentViewModel.destinationCityName}"
    binding.routeText.text = name
    for (passengerViewModel in seatSegmentViewModel.passengers) {
      val passengerCardWidget = createPassengerWidget(passengerViewModel)
      // A divider is added before every passenger row, including the first, so two passengers give
      // divider, row, divider, row.
      binding.passengerContainer.addView(createDividerView())
      binding.passengerContainer.addView(passengerCardWidget)
    }
    // Always leaves a freshly populated card expanded, whatever its earlier state.
    expand()
  }

  private fun createPassengerWidget(viewModel: SeatSegmentCardPassengerViewModel): SeatSegmentPassengerCardWidget {
    val seatSegmentPassengerCardWidget = SeatSegmentPassengerCardWidget(context)
    seatSegmentPassengerCardWidget.bindViewModel(viewModel)
    return seatSegmentPassengerCardWidget
  }

  private fun createDividerView(): View {
    val dividerView = View(context)
    // getDimension returns a float that toInt truncates, e.g. 1.5 px becomes 1 px.
    val dimension = context.resources.getDimension(R.dimen.divider_height).toInt()
    dividerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimension)
    dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.divider_color))
    return dividerView
  }

  fun setLegCardViewModel(viewModel: SeatSegmentViewModel) {
    this.seatSegmentViewModel = viewModel
    populate()
  }

  fun setLastSeatSegment(isLastSeatSegment: Boolean) {
    this.isLastSeatSegment = isLastSeatSegment
    updateBackground()
  }
}
