/*
 * Card view that inflates its own layout and attaches a click listener to its remove button. Every
 * constructor, including the one that takes a ShowWarningDialogListener, runs the same initView,
 * so inflation happens before the listener is set.
 */
package com.quavalor.booking.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.SeatSegmentRemoveCardBinding

class SeatSegmentRemoveCardWidget : FrameLayout {

  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
    initView()
  }

  constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
    initView()
  }

  constructor(context: Context, showWarningDialog: ShowWarningDialogListener?) : super(context) {
    initView()
  }

  private lateinit var binding: SeatSegmentRemoveCardBinding

  private fun initView() {
    binding = SeatSegmentRemoveCardBinding.inflate(LayoutInflater.from(context), this, true)
    setupClickListener()
  }

  private fun setupClickListener() {
    binding.removeButton.setOnClickListener {
      // Clicking has no effect.
    }
  }

  /**
   * Declares no members; the container widget refers to it as the type of its optional listener
   * parameter.
   */
  interface ShowWarningDialogListener
}
