/*
 * Draws a centred row of dots, one for each item in the attached ViewPager2's adapter, filling the
 * selected page's dot and outlining the rest. setViewPager registers a page callback that stores
 * the position and redraws, and an adapter observer that asks for a new layout, because the
 * measured width depends on the item count. Both measuring and drawing read pageCount from the
 * adapter at that moment, so the view is empty until a pager with an adapter is attached.
 */
package com.quavalor.mytrips.contextualjourneyv3.tripdetails.util.dotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A centred row of dots under a ViewPager2, one a page: the current page's dot is filled, the
 * others are outlined. It follows the pager's page changes and the adapter's item count.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * Sizes are dp scaled to pixels: at density 2 the radius is 8 px and the gap is 16 px.
     */
    private val radius = 4 * density
    private val spacing = 8 * density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.DKGRAY
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.GRAY
    }
    private var viewPager: ViewPager2? = null

    var currentPage = 0
        private set

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = requestLayout()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = requestLayout()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = requestLayout()
    }

    fun setViewPager(pager: ViewPager2) {
        // The old pager and adapter are released first, so they stop moving this view. The
        // observer attaches only to the adapter that is present at this call.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager?.adapter?.unregisterAdapterDataObserver(dataObserver)
        viewPager = pager
        pager.registerOnPageChangeCallback(pageCallback)
        pager.adapter?.registerAdapterDataObserver(dataObserver)
        currentPage = pager.currentItem
        requestLayout()
        invalidate()
    }

    val pageCount: Int
        get() = viewPager?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // For example, 3 pages at density 2 give a row 3*16 + 2*16 = 80 px wide. The height is 16
        // + 4 = 20 px, before padding.
        val width = if (count == 0) 0f else count * 2 * radius + (count - 1) * spacing
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * radius + 2 * density + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val rowWidth = count * 2 * radius + (count - 1) * spacing
        // x starts at the first dot's centre, half the spare width in. Each step then moves one
        // diameter plus one gap.
        var x = (width - rowWidth) / 2 + radius
        val y = height / 2f
        for (page in 0 until count) {
            canvas.drawCircle(x, y, radius, if (page == currentPage) fillPaint else strokePaint)
            x += 2 * radius + spacing
        }
    }
}
