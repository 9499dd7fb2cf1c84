/*
 * Inflates view_cny_loading into itself. It then registers a global-layout listener that, on every
 * layout pass, sets a frame-animation background on cnySeasonalDance and starts or stops it
 * according to this widget's visibility.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavalor.baseui.R

class CnyAnimatedWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        setUp()
        setUpAnimation()
    }

    private fun setUpAnimation() {
        viewTreeObserver.addOnGlobalLayoutListener {
            (findViewById<AppCompatImageView>(R.id.cnySeasonalDance)?.apply {
                setBackgroundResource(R.drawable.cny_seasonal_anim)
            }?.background as AnimationDrawable).also {
                if (visibility == View.VISIBLE) it.start() else it.stop()
            }
        }
    }

    private fun setUp() {
        // Passing this as the root attaches the inflated views here, and they must exist before
        // the listener first looks them up.
        LayoutInflater.from(context).inflate(R.layout.view_cny_loading, this)
    }
}
