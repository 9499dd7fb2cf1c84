package com.evsanor.pressreader.android.reading.nativeflow.views

import androidx.recyclerview.widget.RecyclerView
import com.evsanor.pressreader.android.reading.nativeflow.vh.FlowItemViewHolder

/**
 * The top news feed's parallax: while the list scrolls, each row that comes into view gets how far
 * it has come up from the list's bottom, and its picture placeholder shrinks with it.
 */
class NewsfeedItemParallaxEffect : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val holder = recyclerView.getChildViewHolder(child) as? FlowItemViewHolder<*> ?: continue
            val travelled = recyclerView.height - child.top
            if (travelled >= 0) {
                holder.applyParallaxEffect(travelled)
            }
        }
    }
}
