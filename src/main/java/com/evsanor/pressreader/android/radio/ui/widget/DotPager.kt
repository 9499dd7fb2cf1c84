/*
 * Draws a horizontal row of equal round dots and fills one of them to mark the current position.
 * initView builds the dots and setCurrentItem recolours them.
 */
package com.evsanor.pressreader.android.radio.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of dots, one per article of the radio's section, the current one filled.
 */
class DotPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var current = -1

    init {
        orientation = HORIZONTAL
    }

    /**
     * Rebuilds the row with count dots, each 6dp square with half a dot of margin on each side; at
     * density 2 that gives 12px dots and 12px gaps between them.
     */
    fun initView(count: Int, currentItem: Int) {
        removeAllViews()
        val size = (6 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context).apply {
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
                // Each dot gets its own oval drawable, so setCurrentItem can colour the dots one
                // by one.
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            })
        }
        current = -1
        setCurrentItem(currentItem)
    }

    /**
     * An index outside 0 until childCount, such as -1, leaves every dot dim.
     */
    fun setCurrentItem(index: Int) {
        current = index
        for (i in 0 until childCount) {
            (getChildAt(i).background as? GradientDrawable)?.setColor(if (i == index) ACTIVE else INACTIVE)
        }
    }

    /**
     * The active dot is opaque white and the other dots are translucent white.
     */
    private companion object {
        const val ACTIVE = 0xFFFFFFFF.toInt()
        const val INACTIVE = 0x66FFFFFF
    }
}
