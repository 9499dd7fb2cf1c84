/*
 * A swipe-to-refresh container that stops intercepting a gesture once it moves horizontally more
 * than the system touch slop, leaving horizontal drags to the child view.
 */
package com.evsanor.pressreader.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class SwipeRefreshLayoutEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    private var prevX = 0f
    private val touchSlop: Int

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> prevX = event.x
            MotionEvent.ACTION_MOVE -> {
                val eventX: Float = event.x
                val xDiff: Float = abs(eventX - prevX)
                // prevX is set only on ACTION_DOWN, so this measures total horizontal travel since
                // the gesture began; with a slop of 16, a 20 px drift returns false.
                if (xDiff > touchSlop) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    init {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop;
    }
}
