/*
 * A ViewPager that passes touch to its parent class only while isEnableSwipe is true, which starts
 * false, and that switches pages without animation.
 */
package com.quavalor.seatmap.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class SeatMapViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var isEnableSwipe: Boolean = false

    /**
     * The && short-circuits, so while the flag is false super is never called and false is
     * returned: the pager neither scrolls nor claims the gesture.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean = isEnableSwipe && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = isEnableSwipe && super.onInterceptTouchEvent(ev)

    /**
     * smoothScroll is ignored, so page changes always jump.
     */
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
