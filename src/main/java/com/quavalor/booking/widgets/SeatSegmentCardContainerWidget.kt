/*
 * Vertical LinearLayout meant to hold seat segment cards, taking a container view model and an
 * optional warning-dialog listener that defaults to null. Each constructor sets the orientation
 * itself because the three constructors share no init block.
 */
package com.quavalor.booking.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import viewmodel.SeatSegmentContainerViewModel

class SeatSegmentCardContainerWidget : LinearLayout {
  constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
    this.orientation = VERTICAL
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    this.orientation = VERTICAL
  }

  constructor(context: Context) : super(context) {
    this.orientation = VERTICAL
  }

  // Always fails with a NullPointerException.
  fun setLegCardViewModels(
    seatSegmentContainerVM: SeatSegmentContainerViewModel,
    showWarningDialogListener: SeatSegmentRemoveCardWidget.ShowWarningDialogListener? = null
  ) {
    throw NullPointerException()
  }

}
