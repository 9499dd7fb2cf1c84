/*
 * Lets an ItemTouchHelper drag rows vertically. Each step onto a row of the same view type goes to
 * the adapter as a from/to position pair. Rows that implement KrisWorldItemTouchHelperViewHolder
 * are told when a drag begins and when it ends.
 */
package com.quavalor.krisworld.v2.playlist.seeall

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical drag and drop for the playlist see-all list: moves go to the adapter, and the row hears
 * when its drag starts and ends. Rows are not swiped away.
 */
class KrisWorldItemTouchHelperCallback(private val adapter: KrisWorldItemTouchHelper) : ItemTouchHelper.Callback() {

    /**
     * Only UP and DOWN drags are allowed, and swipe flags of 0 start no swipe gesture.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // A target of another view type is refused, which leaves both the adapter and the dragged
        // row unchanged.
        if (source.itemViewType != target.itemViewType) return false
        adapter.onItemMove(source.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is KrisWorldItemTouchHelperViewHolder) {
            viewHolder.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The default reset runs before onItemClear, so the row restyles itself only after the
        // framework has undone its drag translation.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is KrisWorldItemTouchHelperViewHolder) {
            viewHolder.onItemClear()
        }
    }
}
