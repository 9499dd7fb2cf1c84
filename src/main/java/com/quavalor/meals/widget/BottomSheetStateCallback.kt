/*
 * Blocks dragging of a bottom sheet: it remembers whether the sheet last settled expanded or
 * collapsed, and when a drag starts it sets the behavior's state back to that remembered value.
 */
package com.quavalor.meals.widget

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateCallback(private val behavior: BottomSheetBehavior<ConstraintLayout>) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * False at start, so a drag before any settled state collapses the sheet.
     */
    private var isExpanded: Boolean = false

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> isExpanded = true
            BottomSheetBehavior.STATE_COLLAPSED -> isExpanded = false
            // Dragging is not allowed: snap back to the last settled state.
            BottomSheetBehavior.STATE_DRAGGING -> {
                if (isExpanded) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }
}
