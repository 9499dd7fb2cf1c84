/*
 * Relays every vertical scroll change of this nested scroll view to one optional listener, passing
 * the change since the previous position and the new scroll offset.
 */
package com.evsanor.pressreader.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class ParallaxScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var parallaxListener: ParallaxListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // dy is the signed change in vertical offset; for example t=120 and oldt=100 give dy 20
        // and newScrollY 120.
        parallaxListener?.onScrollChanged(t - oldt, t)
    }

    fun setListener(listener: ParallaxListener?) {
        parallaxListener = listener
    }

    interface ParallaxListener {
        fun onScrollChanged(dy: Int, newScrollY: Int)
    }
}
