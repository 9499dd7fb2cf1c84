package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A custom view that detects if the touch event is overlaid through another app.
 */
class SecurityOverlayDetectionView : FrameLayout {

    /**
     * context!! throws if a null context is passed.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    private fun isOverlaidByOtherApps(event: MotionEvent): Boolean {
        // FLAG_WINDOW_IS_PARTIALLY_OBSCURED occurs when this view is partially
        // obscured by another visible window.
        return event.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED != 0 ||
            // FLAG_WINDOW_IS_OBSCURED occurs when this view is obscured by ANY
            // other window.
            event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED != 0
    }

    /**
     * Returning false drops the touch, so no child receives a tap while any other window covers
     * this view.
     */
    override fun onFilterTouchEventForSecurity(event: MotionEvent): Boolean {
        return !isOverlaidByOtherApps(event)
    }
}
