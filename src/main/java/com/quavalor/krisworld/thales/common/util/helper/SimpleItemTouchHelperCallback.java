package com.quavalor.krisworld.thales.common.util.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.krisworld.thales.medialist.view.playlist.view.common.ThalesPlaylistSeeAllViewHolder;

/**
 * An implementation of {@link ItemTouchHelper.Callback} that enables vertical drag & drop.
 * Drag events are automatically started by an item long-press.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private static final float ALPHA_FULL = 1.0f;

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // Rows may only be dragged up or down, and no swipe direction is allowed.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows never trade places with a row of another view type.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // Do not move when it's see all checkbox
        if (source instanceof ThalesPlaylistSeeAllViewHolder && ((ThalesPlaylistSeeAllViewHolder) source).showAllCheckbox) {
            return false;
        }

        // Notify the adapter of the move
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Notify the adapter of the dismissal
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    /**
     * A selected item has changed state
     *
     * @param viewHolder The selected view holder
     * @param actionState  One of {@link ItemTouchHelper#ACTION_STATE_IDLE}, {@link ItemTouchHelper#ACTION_STATE_SWIPE} or
     * {@link ItemTouchHelper#ACTION_STATE_DRAG}.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // On ACTION_STATE_IDLE the library passes a null holder, so only a starting drag or swipe
        // reaches the row. The end of the gesture is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {


            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The library reset runs first, then alpha and the row hook, so the row's own cleanup
        // comes last.
        super.clearView(recyclerView, viewHolder);

        // Written back on every clear, so a recycled row never keeps a lowered opacity.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

}
