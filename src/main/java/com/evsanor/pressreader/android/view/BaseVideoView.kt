/*
 * Abstract CoordinatorLayout base for video players. Subclasses implement playing a URL, stopping
 * into a parent view, reporting full-screen state and moving to a rectangle. They share protected
 * full-screen flags, a cancel listener and an attached flag.
 */
package com.evsanor.pressreader.android.view

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

abstract class BaseVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CoordinatorLayout(context, attrs, defStyleAttr) {
    protected var mFullScreen: Boolean = false
    protected var mForceFullScreen: Boolean = false
    /**
     * Reading this before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    protected lateinit var mOnCancelListener: OnCancelListener
    /**
     * Anyone can read it, but only this class and its subclasses can change it.
     */
    var isAttached: Boolean = false
        protected set

    abstract fun playVideo(videoUrl: String)
    abstract fun stopVideo(parentView: ViewGroup)
    abstract val isFullScreen: Boolean
    abstract fun adjustPosition(viewRect: RectF)

    interface OnCancelListener {
        fun onCancel()
    }
}
