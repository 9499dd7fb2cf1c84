/*
 * A FrameLayout that wraps one scrollable child inside a ViewPager2 and decides, gesture by
 * gesture, whether ancestors may intercept touches. On a down event it blocks interception. Once a
 * move passes the touch slop, it lets ancestors take gestures that run across the pager's axis. It
 * does the same for gestures along that axis when the child cannot scroll further that way. The
 * pager and child are looked up again on every event, and the host never consumes events itself.
 */
package com.quavalor.mytrips.contextualjourneyv3.tripdetails.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    /**
     * Set by both constructors from the system's scaled touch slop, in pixels.
     */
    private var touchSlop = 0
    /**
     * Down position, used to measure move deltas for the rest of the gesture.
     */
    private var startX = 0f
    private var startY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Only the first child is considered; with no children every scroll check returns false.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the ancestors to the nearest ViewPager2, or returns null if there is none,
            // and then handleTouch does nothing.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Flips the sign because a finger moving by +delta scrolls content the other way. For
        // example, a finger dragging right by 20 gives direction -1, asking whether the child can
        // scroll left.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2.ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouch(event: MotionEvent) {
        val parentViewPager: ViewPager2 = parentViewPager ?: return
        val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            startX = event.x
            startY = event.y
            // Blocks ancestors at once, before the direction is known, so the pager cannot take
            // the gesture early.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val dx = event.x - startX
            val dy = event.y - startY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Movement along the pager's axis counts half
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True for a horizontal pager with a mostly vertical move, or a vertical pager
                // with a mostly horizontal one.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Only observes the event and adjusts interception; the result still comes from
        // FrameLayout.
        handleTouch(event)
        return super.onInterceptTouchEvent(event)
    }
}
