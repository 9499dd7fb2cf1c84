package com.evsanor.pressreader.android.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration

/**
 * Spaces the pages of an issue in a horizontal strip: a small gap between pages and a margin
 * before the first and after the last (sides swapped right to left).
 */
class HorizontalPagesItemDecoration(private val rtl: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val space = GlobalConfiguration.getDimensionSize(8)
        val count = parent.adapter?.itemCount ?: 0
        val start = if (position == 0) space else space / 2
        val end = if (position == count - 1) space else space / 2
        outRect.left = if (rtl) end else start
        outRect.right = if (rtl) start else end
    }
}
