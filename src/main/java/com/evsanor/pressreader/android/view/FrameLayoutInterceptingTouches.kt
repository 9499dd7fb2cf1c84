/*
 * FrameLayout that lets an outside listener claim touch events before its children receive them.
 */
package com.evsanor.pressreader.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class FrameLayoutInterceptingTouches @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var interceptTouchListener: InterceptTouchListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Only an explicit true claims the gesture; a null listener or false falls back to
        // FrameLayout's usual interception.
        if (interceptTouchListener?.onInterceptTouchEvent(ev) == true) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

}
