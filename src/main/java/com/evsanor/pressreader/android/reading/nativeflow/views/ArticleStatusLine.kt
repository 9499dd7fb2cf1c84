/*
 * A horizontal row that hides optional children when they do not fit. Before the normal
 * LinearLayout measure, every child is measured at wrap-content and the widths plus start and end
 * margins are summed. Children tagged "unnecessary" are then hidden from the end backwards until
 * the sum fits the available width.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.MarginLayoutParamsCompat

class ArticleStatusLine(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Sum of measured widths and horizontal margins of all children, including ones currently
     * GONE, so each pass starts from the full row.
     */
    private val MaxChildWidth: Int
        get() = (0 until childCount).map { getChildAt(it) }.sumBy {
            it.measuredWidth + (it.layoutParams?.let{params ->
                if(params is MarginLayoutParams){
                    MarginLayoutParamsCompat.getMarginStart(params) + MarginLayoutParamsCompat.getMarginEnd(params)
                } else 0
            }?:0)
        }

    private fun measureChildrenForMaxWidth(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        (0 until childCount).map { getChildAt(it) }.forEach {
            it.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec, 0, LayoutParams.WRAP_CONTENT),
                    ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        measureChildrenForMaxWidth(widthMeasureSpec, heightMeasureSpec)
        var maxChildWidth = MaxChildWidth
        // Example: with 300 px available and children of 120, 100 and 150 where the last is
        // tagged, 370 exceeds 300, so the last is hidden and the sum drops to 220; any earlier
        // tagged child is then made visible again.
        for (i in childCount - 1 downTo 0) {
            getChildAt(i).apply {
                if (tag != null && tag == "unnecessary") {
                    if (maxChildWidth > measureWidth) {
                        visibility = View.GONE
                        maxChildWidth -= measuredWidth + (layoutParams?.let{params ->
                            if(params is MarginLayoutParams){
                                MarginLayoutParamsCompat.getMarginStart(params) + MarginLayoutParamsCompat.getMarginEnd(params)
                            } else 0
                        }?:0)
                    } else {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
