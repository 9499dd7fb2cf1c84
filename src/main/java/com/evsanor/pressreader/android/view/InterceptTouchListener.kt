package com.evsanor.pressreader.android.view

import android.view.MotionEvent

/**
 * Asked first about each touch that reaches a layout: true takes the gesture from its children.
 */
fun interface InterceptTouchListener {
    fun onInterceptTouchEvent(ev: MotionEvent?): Boolean
}
