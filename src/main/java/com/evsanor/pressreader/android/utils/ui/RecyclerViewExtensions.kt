/*
 * Collects the attached child views for an adapter range and groups them into rows that share a
 * top edge.
 */
package com.evsanor.pressreader.android.utils.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Return array of visible View rows grouped by their top value
 */

fun RecyclerView.getVisibleRows(positionStart: Int, itemCount: Int): Array<Array<View>> {
    // Gives the child index of positionStart. For example, if the first child is adapter position
    // 10 and positionStart is 12, delta is 2.
    val delta = positionStart - getChildAdapterPosition(getChildAt(0))
    // Clamps the range to the children that exist. For example, childCount 5, delta 2 and
    // itemCount 10 give min(5, 12) - 2 = 3.
    val count = Math.max(Math.min(childCount, delta + itemCount) - delta, 0)
    val newVisibleChildren = ArrayList<View?>(count)
    for (index in 0 until count) {
        val child = getChildAt(delta + index)
        newVisibleChildren.add(child)
    }
    // groupBy keeps the order in which tops first appear, so rows stay top to bottom.
    return newVisibleChildren.asSequence().filterNotNull().groupBy { it.top }.values.map { it.toTypedArray() }.toTypedArray()
}
