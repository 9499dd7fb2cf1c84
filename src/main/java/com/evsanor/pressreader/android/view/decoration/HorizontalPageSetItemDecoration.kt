package com.evsanor.pressreader.android.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the pages of a page set in a horizontal list: the given space between pages and, unless
 * told otherwise, before the first and after the last (sides swapped right to left).
 */
open class HorizontalPageSetItemDecoration(
    private val rtl: Boolean,
    private val space: Int,
    private val pages: List<*>
) : RecyclerView.ItemDecoration() {

    protected open val outerPadding: Boolean = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val first = position == 0
        val last = position == pages.size - 1
        val start = if (first) (if (outerPadding) space else 0) else space / 2
        val end = if (last) (if (outerPadding) space else 0) else space / 2
        outRect.left = if (rtl) end else start
        outRect.right = if (rtl) start else end
    }
}

/**
 * The page set's spacing without space before the first page and after the last.
 */
class HorizontalPageSetItemDecorationNoOuterPaddings(rtl: Boolean, space: Int, pages: List<*>) :
    HorizontalPageSetItemDecoration(rtl, space, pages) {
    override val outerPadding: Boolean = false
}
